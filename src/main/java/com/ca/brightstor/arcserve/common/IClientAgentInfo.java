package com.ca.brightstor.arcserve.common;

/**
 * This class will contain all the information about the client agent
 */
public interface IClientAgentInfo
{
    /**
     * Sets the hostname.
     *
     * @param hostName hostname
     */
    public void setHostName(String hostName);

    /**
     * Gets the list of principal ids
     *
     * @return All the Principal Ids
     */
    public String[] getPrincipals();

    /**
     * Gets the hostname
     *
     * @return host
     */
    public String getHost();

    /**
     *
     * @return The ip address
     */
    public String getIP();

    /**
     * Username for a given Principal Id
     *
     * @param id principal id
     * @return username
     */
    public String getUserName(String id);

    /**
     * Password for given Principal Id
     *
     * @param id
     * @return
     */
     public String getPassword(String id);


    /**
     * Adds Credentials
     *
     * @param principalID
     * @param username
     * @param password
     */
    public void addCredentials(String principalID, String username, String password);

}
