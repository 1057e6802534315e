/*
 * Checks that an agent info built from a host name keeps that name and resolves its IP, and that
 * credentials are looked up by principal.
 */
package com.ca.brightstor.arcserve.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;

import org.junit.Test;

public class ClientAgentInfoFactoryTest {

    @Test
    public void resolvesTheHostNameAndKeepsIt() throws Exception {
        IClientAgentInfo info = ClientAgentInfoFactory.newClientAgentInfo("localhost");
        assertEquals("localhost", info.getHost());
        // The expected address comes from the same resolver, so the test holds whatever localhost
        // resolves to on the machine running it.
        assertEquals(InetAddress.getByName("localhost").getHostAddress(), info.getIP());
    }

    @Test
    public void findsCredentialsByPrincipal() {
        IClientAgentInfo info = ClientAgentInfoFactory.newClientAgentInfo("127.0.0.1", "admin", "secret");
        info.addCredentials("ORCL", "system", "manager");
        assertEquals("system", info.getUserName("ORCL"));
        assertEquals("secret", info.getPassword("127.0.0.1"));
        assertNull(info.getUserName("unknown"));
        assertNull(info.getPassword("unknown"));
        // The three-argument factory call registers the host itself as the first principal, so the
        // principals come back as host then ORCL, and unknown principals give null rather than
        // throwing.
        assertArrayEquals(new String[] {"127.0.0.1", "ORCL"}, info.getPrincipals());
    }
}
