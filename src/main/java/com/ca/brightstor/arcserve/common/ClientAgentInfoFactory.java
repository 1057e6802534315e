package com.ca.brightstor.arcserve.common;

/**
 * Class creates new IClientAgentInfo object.
 *
 * @see com.ca.brightstor.arcserve.common.IClientAgentInfo
 */
public class ClientAgentInfoFactory
{
    /**
     * Creates ClientAgentInfo object
     *
     * @return an empty ClientAgentInfo
     */
    public static IClientAgentInfo newClientAgentInfo()
    {
        ClientAgentInfo info = new ClientAgentInfo();
        return info;
    }

    /**
     * Creates ClientAgentInfo object
     *
     * @param serverName servername
     * @return ClientAgentInfo with hostname set
     */
    public static IClientAgentInfo newClientAgentInfo(String serverName) {
        ClientAgentInfo info = new ClientAgentInfo();
        info.setHostName(serverName);
        return info;
    }

    /**
     * Creates ClientAgentInfo object
     *
     * @param principalID principalID
     * @param username username
     * @param password password
     * @return ClientAgentInfo with credentials set
     */
    public static IClientAgentInfo newClientAgentInfo(String principalID, String username, String password)
    {
        ClientAgentInfo info = new ClientAgentInfo();
        info.addCredentials(principalID, username, password);
        return info;
    }
}
