package com.ca.brightstor.arcserve.common;

import java.util.Collection;
import java.util.List;

/**
 * This is an interface for all client agents.
 * It will consist of API to all the plug-ins for each agent.
 */

public interface IClientAgent
{

    /**
     * Sets the ClientAgentInfo
     * @param cai
     */
    public void setClientAgentInfo(IClientAgentInfo cai);

    /**
     * Gets the ClientAgentInfo
     * @return
     */
    public IClientAgentInfo getClientAgentInfo();


    /**
     * connect
     *
     * @throws ProtocolException
     * @return int
     */
    public int connect() throws ProtocolException;
    

    /**
     * disconnect
     *
     * @throws ProtocolException
     */
    public void disconnect() throws ProtocolException;

    /**
     * browse
     *
     * @param path String
     * @throws ProtocolException
     * @return Collection
     */
    public Collection browse(String path, String instance, String browseType)
        throws ProtocolException;


     /**
      * getAgentList
      *
      * @throws ProtocolException
      * @return List
      */
    public List getAgentList()
        throws ProtocolException;

}
