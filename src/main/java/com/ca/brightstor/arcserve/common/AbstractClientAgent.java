/*
 * Keeps one login session with a remote agent through the USBJNI native calls and runs directory
 * queries over it. connect looks up credentials by the agent info's IP, logs in, and stores the
 * returned HostDataItem in a field. OpenDirEx, UAReadDirProp and getAgentList pass that item to a
 * native call and store the item it returns in its place. connect must therefore run before them,
 * and disconnect logs out and clears the session. Native failures come back to callers as
 * ProtocolException, and browse is left to subclasses.
 */
package com.ca.brightstor.arcserve.common;

import com.ca.brightstor.arcserve.usb.USBConstants;
import com.ca.brightstor.arcserve.usb.USBJNI;
import com.ca.brightstor.arcserve.usb.data.HostAgentDataItem;
import com.ca.brightstor.arcserve.usb.data.HostDataItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class AbstractClientAgent
    implements IClientAgent
{
    private static final Logger logger = Logger.getLogger(AbstractClientAgent.class);


    /**
     * Session handle returned by UASessionLogin; each native call takes it and replaces it with
     * the item the call returns.
     */
    private HostDataItem hostDataItem = new HostDataItem();

    protected IClientAgentInfo clientAgentInfo;

    /**
     * Set by connect from the agent's usAgentUSB value and also returned by it.
     */
    protected int platform = 0;

    /**
     * Updated by isUnicodeAgent after each probe that succeeds; a failed probe leaves it as it
     * was.
     */
    protected boolean bUnicodeAgent = true;


    private static final int mask = 0xfff;

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.common.IClientAgent#setClientAgentInfo(com.ca.brightstor.arcserve.common.IClientAgentInfo)
     */
    public void setClientAgentInfo(IClientAgentInfo clientAgentInfo)
    {
        this.clientAgentInfo = clientAgentInfo;
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.common.IClientAgent#getClientAgentInfo()
     */
    public IClientAgentInfo getClientAgentInfo()
    {
        return this.clientAgentInfo;
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.common.IClientAgent#connect()
     */
    public int connect() throws ProtocolException
    {
        try {

            // The IP is used as the principal ID, so credentials must have been added under that
            // IP string; with no match, ClientAgentInfo returns null for both values.
            String password = clientAgentInfo.getPassword(clientAgentInfo.getIP());
            String username = clientAgentInfo.getUserName(clientAgentInfo.getIP());
            // The socket is reset to 0 and host, IP and platform are stamped on the item before it
            // is handed to the login call.
            hostDataItem.setHostDataItem_socket(0);
            hostDataItem.setHostData_hostName(clientAgentInfo.getHost());
            hostDataItem.setHostData_ip(clientAgentInfo.getIP());
			hostDataItem.setHostData_platform(USBConstants.HOST_UNIVAG);
            hostDataItem= USBJNI.UASessionLogin(hostDataItem, username, password, USBConstants.USB_UNIVAG);

            platform = hostDataItem.getAgentInfo_usAgentUSB();

            logger.info("connect successfully");
        } catch (ProtocolException e) {
            logger.error("connect failed");
            throw e;
        }
        return platform;
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.common.IClientAgent#disconnect()
     */
    public void disconnect() throws ProtocolException
    {
        try{
            USBJNI.UASessionLogout(hostDataItem);

            // Both fields are cleared only after logout returns; if logout throws, they keep their
            // values.
            hostDataItem = null;
            clientAgentInfo = null;

        }catch(Exception e){
            logger.error("disconnect failed");
            // Any failure is wrapped with a null message, so the cause carries the detail.
            throw new ProtocolException(null, e);
        }
    }

    public HostDataItem OpenDirEx (String path, HostAgentDataItem agentData) throws ProtocolException {

        try {
			// The returned item replaces the session item, so later calls start from the state
			// this call leaves behind.
			hostDataItem = USBJNI.OpenDirEx(hostDataItem, path, (short)-1, agentData);
        }
          catch (Exception e) {
            throw new ProtocolException(e.getMessage(), e);
        }

        return hostDataItem;

    }

    public HostDataItem UAReadDirProp (String path) throws Exception {

        try {
            // Platform and agent version are written on the session item itself before the read.
            hostDataItem.setHostData_platform(USBConstants.HOST_UNIVAG);
            hostDataItem.setHostData_agentVersion(2);

            HostAgentDataItem agentData = new HostAgentDataItem();

            agentData.setAgentID((short) USBConstants.USB_NT_MSSQL);

            agentData.setGenerateIDList(true);
            agentData.setSecurityFlag(false);
            agentData.setFirstLevelArr(null);


			hostDataItem = USBJNI.ReadDirProp(hostDataItem, path, (short)-1, agentData);
        }
          catch (Exception e) {
            throw new ProtocolException(e.getMessage(), e);
        }

        return hostDataItem;
    }

    /**
     * Opens the root "/" with the UNIVAG agent ID and returns the first-level IDs that the native
     * call writes into agentData, each boxed as a Short. If it writes none, the list is empty.
     */
    public List getAgentList() throws ProtocolException{

            HostAgentDataItem agentData = new HostAgentDataItem();

            List agentList = new ArrayList();
            try {


                agentData.setAgentID((short) USBConstants.USB_UNIVAG);
                agentData.setGenerateIDList(true);
                agentData.setSecurityFlag(false);

                hostDataItem = USBJNI.OpenDirEx(hostDataItem, "/", (short)-1, agentData);

                if(agentData.getFirstLevelArr()!= null){
                short[] arr = agentData.getFirstLevelArr();

                    for(int i=0; i<arr.length; i++ ){
                            agentList.add(new Short(arr[i]));
                    }
                }

            }
              catch (Exception e) {
                throw new ProtocolException(e.getMessage(), e);
                }


        return agentList;
    }

    //check if it is unicode agent
    public boolean isUnicodeAgent(String path) {

        // A null or empty path is rejected before any native call; the method has no throws
        // clause, so this ProtocolException propagates unchecked.
        if (path == null || path.length() < 1) {
            throw new ProtocolException("invalid parameter - path");
        }

        HostDataItem hostDataItem = new HostDataItem();

        try {
                hostDataItem.setHostData_platform(USBConstants.HOST_UNIVAG);
                hostDataItem.setHostData_agentVersion(2);

                HostAgentDataItem agentData = new HostAgentDataItem();
                agentData.setAgentID((short) USBConstants.USB_UNIVAG);

                agentData.setGenerateIDList(true);
                agentData.setSecurityFlag(false);
                agentData.setFirstLevelArr(null);


                // Goes through OpenDirEx, so the query uses the session field, and its result
                // replaces that field as well.
                hostDataItem = this.OpenDirEx(path, agentData);

                // The result depends only on whether the UNICODE_AGENT bit is set in the returned
                // agent flag.
                if ( (hostDataItem.getAgentInfo_flag() & USBConstants.UNICODE_AGENT) > 0) {
                    bUnicodeAgent = true;
                }
                else {
                    bUnicodeAgent = false;
                }
            }
            catch (Exception e) {
                // Any failure during the probe, including one wrapped by OpenDirEx, is reported as
                // false.
                return false;
            }
        return bUnicodeAgent;
    }


}
