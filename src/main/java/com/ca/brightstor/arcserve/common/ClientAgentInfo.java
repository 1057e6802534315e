package com.ca.brightstor.arcserve.common;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * This is the implementation class for IClientAgentInfo.
 *
 * @see com.ca.brightstor.arcserve.common.IClientAgentInfo
 */
class ClientAgentInfo implements IClientAgentInfo
{
    private String ip;
    private String hostName;
    private ArrayList list = new ArrayList();

    /**
     * Default constructor.
     */
    public ClientAgentInfo()
    {
    }

    /**
     * Gets the name of the host.
     */
    public String getHost()
    {
        return hostName;
    }

    public String getIP()
    {
        return ip;
    }

    /**
     * Gets the username for specific principalID.
     */
    public String getUserName(String principalID)
    {
        int i;
        for(i=0; i<list.size(); i++)
        {
            if(((LoginInfo)list.get(i)).getPrincipalID().equals(principalID))
                return ((LoginInfo)list.get(i)).getUsername();
        }
        return null;
    }

    /**
     * Gets the password for specific principalID.
     */
    public String getPassword(String principalID)
    {
        int i;
        for(i=0; i<list.size(); i++)
        {
            if(((LoginInfo)list.get(i)).getPrincipalID().equals(principalID))
                return ((LoginInfo)list.get(i)).getPassword();
        }
        return null;
    }

    /**
     * Gets all useable principalID as array.
     */
    public String[] getPrincipals()
    {
        String[] result = new String[list.size()];
        int i;

        for(i=0; i<list.size(); i++) {
            result[i] = ((LoginInfo)list.get(i)).getPrincipalID();
        }

        return result;
    }

    /**
     * Adds new credentials to this ClientAgentInfo.
     */
    public void addCredentials(String principalID, String userName, String password)
    {
        LoginInfo info = new LoginInfo();
        info.setPrincipalID(principalID);
        info.setUsername(userName);
        info.setPassword(password);
        list.add(info);
    }

    /**
     * Sets the hostName based on hostname
     */
    public void setHostName(String hostName) {

        try {
            InetAddress ip = InetAddress.getByName(hostName);
            this.ip = ip.getHostAddress();
            this.hostName = ip.getHostName();
        } catch (UnknownHostException ex) {
        }
        this.hostName = hostName;
    }

}
