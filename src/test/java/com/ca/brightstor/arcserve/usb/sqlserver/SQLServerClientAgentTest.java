/*
 * Tests how the SQL Server agent derives a database's recovery mode, from option text and from a
 * properties document on the host, and how it finds the SQL Server node among the first-level
 * entries.
 */
package com.ca.brightstor.arcserve.usb.sqlserver;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ca.brightstor.arcserve.StandInHost;
import com.ca.brightstor.arcserve.common.ClientAgentFactory;
import com.ca.brightstor.arcserve.common.ProtocolException;

import org.junit.Rule;
import org.junit.Test;

public class SQLServerClientAgentTest {
    @Rule
    public StandInHost host = new StandInHost();

    private SQLServerClientAgent agent() throws Exception {
        // The one-argument factory call builds an agent with no host info and no connect, which is
        // enough for the text-only cases.
        return (SQLServerClientAgent) ClientAgentFactory.getInstance().getClientAgent("usb.sqlserver");
    }

    @Test
    public void readsTheRecoveryModeFromTheOptionText() throws Exception {
        // Text containing "trunc. log on chkpt." maps to 2, while the same text without it gives
        // 1.
        assertEquals(2, agent().getSQLServerRecoveryMode("select into/bulkcopy, trunc. log on chkpt.", 1));
        assertEquals(1, agent().getSQLServerRecoveryMode("select into/bulkcopy", 1));
    }

    @Test(expected = ProtocolException.class)
    public void refusesAnEmptyPath() throws Exception {
        // An empty string must throw ProtocolException rather than yield a mode.
        agent().getSQLServerRecoveryMode("", 1);
    }

    @Test
    public void findsTheSQLServerNodeWhateverTheCase() throws Exception {
        host.folder("1040/C");
        host.folder("1400/SQLNODE");
        SQLServerClientAgent agent = (SQLServerClientAgent) host.connected("usb.sqlserver");
        // The lookup ignores case and returns the name as the host has it; "C", a volume under
        // 1040 rather than 1400, gives null.
        assertEquals("SQLNODE", agent.getDiskName("sqlnode"));
        assertNull(agent.getDiskName("C"));
    }

    @Test
    public void readsTheRecoveryModeFromTheDatabasesProperties() throws Exception {
        String[][] modes = {{"simple", "2"}, {"full", "1"}, {"bulk_logged", "3"}};
        for (String[] mode : modes) {
            // Each database is a file under 1400/SQLNODE holding a properties XML with its
            // recovery model, which the host returns as the entry's properties.
            host.file("1400/SQLNODE/" + mode[0], "<database_property><database_info><recovery>"
                + mode[0] + "</recovery></database_info></database_property>");
        }
        SQLServerClientAgent agent = (SQLServerClientAgent) host.connected("usb.sqlserver");
        for (String[] mode : modes) {
            assertEquals(Integer.parseInt(mode[1]), agent.getSQLServerRecoveryMode("/SQLNODE/" + mode[0], 0));
        }
        try {
            // A path with no file behind it must fail with ProtocolException.
            agent.getSQLServerRecoveryMode("/SQLNODE/missing", 0);
            fail();
        } catch (ProtocolException expected) {
        }
    }
}
