/*
 * Lists instances, and the databases of one instance after a login, through the Oracle agent
 * against folders under 1050; a wrong password must make the login fail.
 */
package com.ca.brightstor.arcserve.usb.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ca.brightstor.arcserve.StandInHost;
import com.ca.brightstor.arcserve.common.IClientAgent;
import com.ca.brightstor.arcserve.common.ProtocolException;

import org.junit.Rule;
import org.junit.Test;

public class OracleClientAgentTest {
    @Rule
    public StandInHost host = new StandInHost();

    @Test
    public void listsTheInstances() throws Exception {
        host.folder("1050/ORCL");
        host.folder("1050/TEST");
        IClientAgent agent = host.connected("usb.oracle");
        // The instance browse passes no principal and no credentials are registered, so it must
        // work without an Oracle login.
        Object[] instances = agent.browse("", null, "instance").toArray();
        assertEquals(2, instances.length);
        assertEquals("ORCL", ((Instance) instances[0]).getName());
        assertEquals("TEST", ((Instance) instances[1]).getName());
        agent.disconnect();
    }

    @Test
    public void listsAnInstancesDatabasesAfterLoggingIn() throws Exception {
        host.file("1050/ORCL/SYSTEM", "");
        host.file("1050/ORCL/USERS", "");
        IClientAgent agent = host.connected("usb.oracle");
        // The credentials are keyed by the instance name, which is also passed below as the
        // principal of the database browse, so the login finds them.
        agent.getClientAgentInfo().addCredentials("ORCL", StandInHost.USER, StandInHost.PASSWORD);
        // The databases are the files under 1050/ORCL, returned in name order.
        Object[] databases = agent.browse("ORCL", "ORCL", "database").toArray();
        assertEquals(2, databases.length);
        assertEquals("SYSTEM", ((Database) databases[0]).getName());
        assertEquals("USERS", ((Database) databases[1]).getName());
        agent.disconnect();
    }

    @Test
    public void refusesAWrongPassword() throws Exception {
        host.file("1050/ORCL/SYSTEM", "");
        IClientAgent agent = host.connected("usb.oracle");
        agent.getClientAgentInfo().addCredentials("ORCL", StandInHost.USER, "wrong");
        try {
            agent.browse("ORCL", "ORCL", "database");
            fail();
        } catch (ProtocolException e) {
            // The message is compared exactly, so any change to its wording breaks this test.
            assertEquals("Login oracle agent failed", e.getMessage());
        }
        agent.disconnect();
    }
}
