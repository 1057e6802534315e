/*
 * Runs the universal agent's login, first-level agent listing and Unicode check against a host
 * folder that the StandInHost rule prepares anew for each test.
 */
package com.ca.brightstor.arcserve.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.brightstor.arcserve.StandInHost;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

public class UniversalAgentTest {
    @Rule
    public StandInHost host = new StandInHost();

    @Test
    public void logsInWithTheHostsCredentialsAndOut() throws Exception {
        IClientAgent agent = host.agent("usb.filesystem", StandInHost.PASSWORD);
        // connect must report a positive value on success; the same host with a wrong password
        // must make connect throw ProtocolException.
        assertTrue(agent.connect() > 0);
        agent.disconnect();
        try {
            host.agent("usb.filesystem", "wrong").connect();
            fail();
        } catch (ProtocolException expected) {
        }
    }

    @Test
    public void listsTheAgentsOfTheHostsFirstLevel() throws Exception {
        host.folder("1040/C");
        host.folder("1040/D");
        host.folder("1400/SQLNODE");
        IClientAgent agent = host.connected("usb.filesystem");
        // Each entry under an agent-id folder yields one id, and the id folders are taken in
        // numeric order, so volumes C and D under 1040 and one node under 1400 give 1040, 1040,
        // 1400.
        assertEquals(Arrays.asList((short) 1040, (short) 1040, (short) 1400), agent.getAgentList());
    }

    @Test
    public void tellsAUnicodeAgent() throws Exception {
        host.folder("1040/C");
        AbstractClientAgent agent = (AbstractClientAgent) host.connected("usb.filesystem");
        assertTrue(agent.isUnicodeAgent("/"));
        try {
            // "/" is accepted, but an empty path is expected to fail with ProtocolException.
            agent.isUnicodeAgent("");
            fail();
        } catch (ProtocolException expected) {
        }
    }
}
