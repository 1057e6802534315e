/*
 * Browses Exchange storage-group levels and the stores inside one group against a host folder,
 * where 1060 holds the levels and 1065 the stores of each group.
 */
package com.ca.brightstor.arcserve.usb.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ca.brightstor.arcserve.StandInHost;
import com.ca.brightstor.arcserve.common.IClientAgent;
import com.ca.brightstor.arcserve.common.ProtocolException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

public class USBExchangeClientAgentTest {
    @Rule
    public StandInHost host = new StandInHost();

    private static List<String> names(Collection data) {
        List<String> names = new ArrayList<String>();
        for (Object o : data) {
            names.add(((USBData) o).getName());
        }
        return names;
    }

    @Test
    public void browsesLevelsAndData() throws Exception {
        host.folder("1060/First Storage Group");
        host.folder("1060/Public Folders");
        host.file("1065/First Storage Group/priv1.edb", "");
        host.file("1065/First Storage Group/pub1.edb", "");
        IClientAgent agent = host.connected("usb.exchange");
        // Credentials are added only for the "dbaexdbis" principal that the store browse uses; no
        // credentials exist for "dbaexsis", yet the level browse must still succeed.
        agent.getClientAgentInfo().addCredentials("dbaexdbis", StandInHost.USER, StandInHost.PASSWORD);

        // Names come back in name order, because the host sorts each folder's entries.
        assertEquals(names(agent.browse("/", "dbaexsis", "level")).toString(),
            "[First Storage Group, Public Folders]");
        assertEquals(names(agent.browse("/First Storage Group", "dbaexdbis", "store")).toString(),
            "[priv1.edb, pub1.edb]");
        // An unrecognised type prefix such as "dbaexfoo" yields null rather than an exception.
        assertNull(agent.browse("/", "dbaexfoo", "level"));
        try {
            // A storage group that has no folder under 1065 must surface as ProtocolException.
            agent.browse("/Second Storage Group", "dbaexdbis", "store");
            fail();
        } catch (ProtocolException expected) {
        }
    }
}
