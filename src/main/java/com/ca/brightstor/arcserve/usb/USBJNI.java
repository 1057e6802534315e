package com.ca.brightstor.arcserve.usb;

import com.ca.brightstor.arcserve.common.ProtocolException;
import com.ca.brightstor.arcserve.usb.data.DirDataItem;
import com.ca.brightstor.arcserve.usb.data.HostAgentDataItem;
import com.ca.brightstor.arcserve.usb.data.HostDataItem;

import java.util.ArrayList;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The USBJNI class enables access to the native methods of USB Agent.
 * It does not need to create an instance of this class in order to invoke 
 * native methods.
 */

public class USBJNI 
{
	/**
	 * The name of the library of this class depends on.
	 */
	public static final String LIBRARY_NAME = "usb4j";
	/**
	 * One of the return codes of the native methods. It means that the method
	 * is successfully executed.
	 */
	public static final int JNICALL_OK = 0;
	/**
	 * One of the return codes of the native methods. It means that the method
	 * failed to be executed. 
	 */
	public static final int JNICALL_FAIL = -1;
	
	private static final Logger logger = Logger.getLogger(USBJNI.class);
	/**
	 * Loads library containing the JNI
	 */
	static {
		System.loadLibrary(LIBRARY_NAME);  
		logger.debug("DLL library [" + LIBRARY_NAME + "] loaded");
	}
	/**
	 * The native UASessionLogin method which is the real implementation of 
	 * UASessionLogin method.
	 * 
	 * @param hostData The HostDataItem object containing host system profile and 
	 *  other session related parameters
	 * @param dirDataList The directory data list of the host
	 * @param user The domain user name
	 * @param passwd The corresponding passwd
	 * @param bLogin The requested object type
	 * @param newHostData Receives the returned host data
	 * @param newDirDataList Receives the returned directory data list
	 * @return 0: success; otherwise: failed
	 */
	private native static int UASessionLogin(HostDataItem hostData, ArrayList dirDataList, String user, String passwd, 
								 int bLogin, Object newHostData, Object newDirDataList);
	/**
	 * The UASessionLogin method establishes a session with USB agent.<br>
	 * 
	 * @param hostData The HostDataItem object containing host system profile and 
	 * 			other session related parameters
	 * @return the HostDataItem returned by the USB agent
	 * @throws ProtocolException When failed to connect USB Agent by 
	 * 			the native method<code>UASessionLogin</code>
	 */
	public synchronized static HostDataItem UASessionLogin(HostDataItem hostData, String user, String password, int bLogin) throws ProtocolException 
	{
		ArrayList newDirDataList = new ArrayList();
		HostDataItem newHostData = new HostDataItem();

        logger.log(Level.ALL, "Calling native method [UASessionLogin]");
		int result = UASessionLogin(hostData, hostData.getDirDataItemExList(), user, password, bLogin, newHostData, newDirDataList);
		newHostData.setDirDataItemExList(newDirDataList);
        logger.log(Level.ALL, "Returned " + result + " from native method [UASessionLogin]");		
        
        if (result != JNICALL_OK)
        {
            logger.error("Fail when calling native method [UASessionLogin] = " + result);
			throw new ProtocolException(result, "Failed to connect USB agent");
        }
		return newHostData;
	}
	/**
	 * The native UASessionLogout method which is the real implementation of 
	 * UASessionLogout method.
	 * 
	 * @param hostData The HostDataItem object containing host system profile and 
	 * 		 other session related parameters
	 * @return 0: success; otherwise: failed 
	 */
	private native static int UASessionLogout(
			HostDataItem hostData, ArrayList dirDataList);
	/**
	 * The UASessionLogout method notifies the USB agent of termination of the 
	 * application or session.
	 * 
	 * @param hostData The HostDataItem object containing host system profile and 
	 * 			other session related parameters
	 * @throws ProtocolException When failed to disconnect from the USB agent by
	 * 			the native method<code>UASessionLogout</code>
	 */
	public synchronized static void UASessionLogout(HostDataItem hostData) throws ProtocolException
	{
        logger.log(Level.ALL, "Calling native method [UASessionLogout]");
		int result = UASessionLogout(hostData, hostData.getDirDataItemExList());
        logger.log(Level.ALL, "Returned " + result + " from native method [UASessionLogout]");		
        if (result != JNICALL_OK)
        {
            logger.error("Fail when calling native method [UASessionLogout] = " + result);
			throw new ProtocolException(result, "Failed to disconnect USB agent");
        }
	}
	
	private native static int OpenDirEx(HostDataItem hostData, ArrayList dirDataList, String databaseName, short databaseType, 
												  HostAgentDataItem hostAgent, HostDataItem newHostData, ArrayList newDirDataList);
	private native static int OpenDir(HostDataItem hostData, ArrayList dirDataList, String databaseName, short databaseType, 
										  HostDataItem newHostData, ArrayList newDirDataList);
	/**
	 * The OpenDirEx method gets database contents from USB agent.
	 * 
	 * @param hostData The HostDataItem object containing host system profile and 
	 * 			other session related parameters
	 * @param databaseName the databaseName to be accessed
	 * @param databaseType the type of the database
	 * @return HostDataItem object containing database contents
	 * @throws ProtocolException When failed to access USB agent by the native
	 * 			method <code>OpenDirEx</code>				
	 */
	public synchronized static HostDataItem OpenDirEx(HostDataItem hostData, String databaseName, short databaseType, HostAgentDataItem agent) throws ProtocolException
	{
		ArrayList newDirDataList = new ArrayList();
		HostDataItem newHostData = new HostDataItem();

		logger.log(Level.ALL, "Calling native method [OpenDirEx]");
		int result = OpenDirEx(hostData, hostData.getDirDataItemExList(), databaseName, databaseType, agent, newHostData, newDirDataList);
		newHostData.setDirDataItemExList(newDirDataList);

		logger.log(Level.ALL, "Returned " + result + " from native method [OpenDirEx]");

		if (result != JNICALL_OK)
		{
			logger.error("Fail when calling native method [OpenDirEx] = " + result);

			throw new ProtocolException(result, "Failed to access USB agent");
		}
		return newHostData;
	}
	
	private native static int ReadDirProp(HostDataItem hostData, ArrayList dirDataList, String databaseName, short databaseType, 
												  HostAgentDataItem hostAgent, HostDataItem newHostData, ArrayList newDirDataList);
	/**
	 * The ReadDirProp method reads the properties from USB agent.
	 * 
	 * @param hostData The HostDataItem object containing host system profile and 
	 *      	 other session related parameters
	 * @param databaseName the databaseName to be accessed
	 * @param databaseType the type of the database
	 * @return HostDataItem object containing the properties of the database
	 * @throws ProtocolException When failed to read the properties of USB Agent 
	 * 			by the native method <code>ReadDirProp</code>
     * 
	 */
	public synchronized static HostDataItem ReadDirProp(HostDataItem hostData, String databaseName, short databaseType, HostAgentDataItem agent) throws ProtocolException
	{
		ArrayList newDirDataList = new ArrayList();
		HostDataItem newHostData = new HostDataItem();

		logger.log(Level.ALL, "Calling native method [ReadDirProp]");
		int result = ReadDirProp(hostData, hostData.getDirDataItemExList(), databaseName, databaseType, agent, newHostData, newDirDataList);
		newHostData.setDirDataItemExList(newDirDataList);

		logger.log(Level.ALL, "Returned " + result + " from native method [ReadDirProp]");		
        
        if (result != JNICALL_OK)
        {
            logger.error("Fail when calling native method [ReadDirProp] = " + result);
			throw new ProtocolException(result, "Failed to read USB agent dir properties");
        }
		return newHostData;
	}
    
	private native static int ReadLink(HostDataItem hostData, String linkName);

	private native static int ReadDir(HostDataItem hostData, DirDataItem dirDataItem);
}
