package com.ca.brightstor.arcserve.usb.sqlserver;

import static org.junit.Assert.assertEquals;

import com.ca.brightstor.arcserve.common.ClientAgentFactory;
import com.ca.brightstor.arcserve.common.ProtocolException;

import org.junit.Test;

public class SQLServerClientAgentTest {

    private SQLServerClientAgent agent() throws Exception {
        return (SQLServerClientAgent) ClientAgentFactory.getInstance().getClientAgent("usb.sqlserver");
    }

    @Test
    public void readsTheRecoveryModeFromTheOptionText() throws Exception {
        assertEquals(2, agent().getSQLServerRecoveryMode("select into/bulkcopy, trunc. log on chkpt.", 1));
        assertEquals(1, agent().getSQLServerRecoveryMode("select into/bulkcopy", 1));
    }

    @Test(expected = ProtocolException.class)
    public void refusesAnEmptyPath() throws Exception {
        agent().getSQLServerRecoveryMode("", 1);
    }
}
