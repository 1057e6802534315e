/*
 * Maps protocol keys to agent class names, filled once by the constructor of the eagerly created
 * single instance, and creates agents by reflection, optionally handing each its info object.
 */
package com.ca.brightstor.arcserve.common;

import java.util.HashMap;

/**
 * This class creates ClientAgent object.
 */
public class ClientAgentFactory
{
    /**
     * Declared before the singleton field so static initialization creates the map before the
     * constructor fills it.
     */
    private static HashMap protocolMap = new HashMap();

    // Singleton
    private static ClientAgentFactory clientAgentFactory =
        new ClientAgentFactory();

    // Private Constructor
    private ClientAgentFactory()
    {
        // Each key is the protocol string callers pass to getClientAgent.
        protocolMap.put("usb.filesystem", "com.ca.brightstor.arcserve.usb.filesystem.FileSystemClientAgent");
        protocolMap.put("usb.oracle","com.ca.brightstor.arcserve.usb.oracle.OracleClientAgent");
        protocolMap.put("usb.exchange","com.ca.brightstor.arcserve.usb.exchange.USBExchangeClientAgent");
        protocolMap.put("usb.sqlserver","com.ca.brightstor.arcserve.usb.sqlserver.SQLServerClientAgent");



    }

    /**
     * Make the Factory class Singleton
     *
     * @return
     */
    public static ClientAgentFactory getInstance()
    {
        return clientAgentFactory;
    }

    public IClientAgent getClientAgent(String protocol, IClientAgentInfo i) throws Exception
    {
        // Creation comes first, so an unknown protocol throws before any info is set.
        IClientAgent ca = getClientAgent(protocol);
        ca.setClientAgentInfo(i);
        return ca;
    }

    public IClientAgent getClientAgent(String protocol) throws Exception
    {
        String className = (String) protocolMap.get(protocol);
        IClientAgent clientAgent = null;

        if (className == null || className.equals(""))
        {
            throw new Exception("No registered ClientAgent for " + protocol);
        }

        // Needs a public no-argument constructor; loading, instantiation or cast failures
        // propagate to the caller.
        Class pClass = Class.forName(className);
        clientAgent = (IClientAgent) pClass.newInstance();

        return clientAgent;
    }
}
