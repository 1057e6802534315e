/*
 * Checks that the agent factory builds the agent class registered for each protocol name and
 * refuses a name that has no registered agent.
 */
package com.ca.brightstor.arcserve.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ClientAgentFactoryTest {

    @Test
    public void createsTheAgentRegisteredForEachProtocol() throws Exception {
        // Each row pairs a protocol name with the fully qualified class name that the factory is
        // expected to instantiate for it.
        String[][] registered = {
            {"usb.filesystem", "com.ca.brightstor.arcserve.usb.filesystem.FileSystemClientAgent"},
            {"usb.oracle", "com.ca.brightstor.arcserve.usb.oracle.OracleClientAgent"},
            {"usb.exchange", "com.ca.brightstor.arcserve.usb.exchange.USBExchangeClientAgent"},
            {"usb.sqlserver", "com.ca.brightstor.arcserve.usb.sqlserver.SQLServerClientAgent"}};
        IClientAgentInfo info = ClientAgentInfoFactory.newClientAgentInfo("localhost");
        for (String[] entry : registered) {
            IClientAgent agent = ClientAgentFactory.getInstance().getClientAgent(entry[0], info);
            assertEquals(entry[1], agent.getClass().getName());
            // assertSame, not assertEquals: the agent must hold the very info object that was
            // passed in.
            assertSame(info, agent.getClientAgentInfo());
        }
    }

    @Test
    public void refusesAnUnknownProtocol() {
        try {
            // The one-argument overload is used here; the test only needs it to throw, and the
            // message is checked word for word below.
            ClientAgentFactory.getInstance().getClientAgent("usb.lotus");
            fail();
        } catch (Exception e) {
            assertEquals("No registered ClientAgent for usb.lotus", e.getMessage());
        }
    }
}
