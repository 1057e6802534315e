package com.ca.brightstor.arcserve.usb.data;

import com.ca.brightstor.arcserve.usb.exception.USBInvalidParameterException;

import java.util.ArrayList;

/**
 * Per-host state: socket and sequence number, login, host data, AgentInfo and AgentLICInfo fields,
 * locale, Unix host info, and a list of DirDataItemEx entries. Only the login setters and the
 * inner AS_UNIX_HOST_INFO setters check their input.
 */
public class HostDataItem {
	/**
	 * Byte limits exposed through static getters. In this class only PASSWORD_MAX and LOGIN_MAX
	 * are enforced, by setLoginInfo_password and setLoginInfo_userName. No setter here checks
	 * against the others.
	 */
	final static public int SOURCE_MAX = 176;
	final static public int LOGIN_MAX = 48;
	final static public int PASSWORD_MAX = 24;
	final static public int ASHOSTSERVER_LENGTH = 52;
	final static public int RESERVE = 252;
	final static public int AGENT_INFO_LEN = 64;
	final static public int RESERVEDLENTH = 12;
	final static public int LOCALE_INFO_LEN = 28;
	/**
	 * @return Returns the aGENT_INFO_LEN.
	 */
	public static int getAGENT_INFO_LEN() {
		return AGENT_INFO_LEN;
	}
	/**
	 * @return Returns the aSHOSTSERVER_LENGTH.
	 */
	public static int getASHOSTSERVER_LENGTH() {
		return ASHOSTSERVER_LENGTH;
	}
	/**
	 * @return Returns the lOCALE_INFO_LEN.
	 */
	public static int getLOCALE_INFO_LEN() {
		return LOCALE_INFO_LEN;
	}
	/**
	 * @return Returns the lOGIN_MAX.
	 */
	public static int getLOGIN_MAX() {
		return LOGIN_MAX;
	}
	/**
	 * setLocalinfo_os_locale does not check against this limit.
	 */
	public static final int OS_LOCALE_LEN = 24;
	/**
	 * @return Returns the oS_LOCALE_LEN.
	 */
	public static int getOS_LOCALE_LEN() {
		return OS_LOCALE_LEN;
	}
	/**
	 * @return Returns the pASSWORD_MAX.
	 */
	public static int getPASSWORD_MAX() {
		return PASSWORD_MAX;
	}
	/**
	 * @return Returns the rESERVE.
	 */
	public static int getRESERVE() {
		return RESERVE;
	}
	/**
	 * @return Returns the rESERVEDLENTH.
	 */
	public static int getRESERVEDLENTH() {
		return RESERVEDLENTH;
	}
	/**
	 * @return Returns the sOURCE_MAX.
	 */
	public static int getSOURCE_MAX() {
		return SOURCE_MAX;
	}

	private int HostDataItem_socket;
	/**
	 * Starts at 0 and is never advanced by this class; setHostDataItem_seqNo is the only way it
	 * changes.
	 */
	private int HostDataItem_seqNo = 0 ;


	private int HostDataItem_isAlive = 0 ;
	
  
    /**
     * False until set; nothing in this class sets it on its own.
     */
    private boolean HostDataItem_isAgentVersionRecved;

//	struct LoginInfo
        private String LoginInfo_userName = "";
        private String LoginInfo_password= "";
//  

		private String HostData_ip="";	/*IP*/
		private String	HostData_hostName="";			/*host name*/
		private long HostData_platform;		/*platform*/
		private long HostData_agentVersion;	/*version*/

// struct AgentInfo
		private char AgentInfo_versionMajor;
		private char AgentInfo_versionMinor;
	    private int AgentInfo_buildNumber; /*build number */
	    private long AgentInfo_maxTLIdataSize; /*maximum buffer size for TL discover data */
	    private long AgentInfo_dwAgentOptions; /*special flag */
	    private char AgentInfo_versionRevision; /*version revision*/
	    private char AgentInfo_servicepack;	/*Service Pack Maint Pack etc */
	    private int AgentInfo_usAgentUSB; /*USB Agent Version */
	    private long AgentInfo_encAlgo; /* DATA ENCRYPTION ALGORITHM ENABLEd */
	    private int AgentInfo_flag;
// struct AgentInfo 
        
//struct AgentLICInfo
		private char AgentLICInfo_upgradedAgent;
		private char AgentLICInfo_prevAgentVersionMajor;
		private char AgentLICInfo_prevAgentVersionMinor;
		private char AgentLICInfo_osInfo;
//struct AgentLICInfo

//struct LOCALE_INFO
		
		private int localinfo_ca_nls_lang;
		private int localinfo_iconv_codec;
		/**
		 * These start as "", but their setters store null or any length unchecked.
		 */
		private String localinfo_os_locale="";
		private String localinfo_AgentInfo_reserved = "";
//struct LOCALE_INFO


//	struct AS_UNIX_HOST_INFO
        
        private String AS_UNIX_HOST_INFO_sysName = "";
	    
	    private String AS_UNIX_HOST_INFO_release = "";
        private String AS_UNIX_HOST_INFO_version = "";
        private String AS_UNIX_HOST_INFO_machine = "";
//	struct AS_UNIX_HOST_INFO
	
	private ArrayList dirDataItemExList = new ArrayList();		
   
   /**
 * @return Returns the dirDataItemExList.
 */
public ArrayList getDirDataItemExList() {
	// Returns the live list, not a copy, so adding or removing through it changes this object.
	return dirDataItemExList;
}
/**
 * @param dirDataItemList The dirDataItemExList to set.
 */
public void setDirDataItemExList(ArrayList dirDataItemList) {
	// Stores the reference as given, and null is accepted; getDirDataItem copes with a null list.
	this.dirDataItemExList = dirDataItemList;
}
/**
 * @param index index of the item in the list
 * @return the item, or null if the list is null or the index is out of range
 */
public DirDataItemEx getDirDataItem(int index){
	// Needed because setDirDataItemExList can store null.
	if (dirDataItemExList == null){
	  return null;	
	}
	// An index outside 0..size()-1 yields null instead of an IndexOutOfBoundsException, so callers
	// cannot tell a bad index from a null list. With 3 items, index 3 or -1 returns null.
	if (index < 0 || index >= dirDataItemExList.size()){
	  return null;
	}
	// The list is raw, so this cast throws ClassCastException if anything other than a
	// DirDataItemEx was added.
	return (DirDataItemEx)dirDataItemExList.get(index);
}	
   
   
   /**Get pass word.
   * @return Returns the password.
   */
  public String getLoginInfo_password() {
	return LoginInfo_password;
}
  public void setLoginInfo_password(String password) throws USBInvalidParameterException {
  //the password length must not exceed 24 bytes
	  if (password != null && password.getBytes().length > PASSWORD_MAX){
	      throw new USBInvalidParameterException("password too long");
	  }
	  // Reached only when the check passes, so a rejected password leaves the previous value in
	  // place.
	  LoginInfo_password = password;
  }
/**
 * @return Returns the localinfo_os_locale.
 */
public String getLocalinfo_os_locale() {
	return localinfo_os_locale;
}
/**
 * @param localinfo_os_locale The localinfo_os_locale to set.
 */
public void setLocalinfo_os_locale(String localinfo_os_locale) {
	this.localinfo_os_locale = localinfo_os_locale;
}
/**
 * @return Returns the localinfo_iconv_codec.
 */
public int getLocalinfo_iconv_codec() {
	return localinfo_iconv_codec;
}
/**
 * @param localinfo_iconv_codec The localinfo_iconv_codec to set.
 */
public void setLocalinfo_iconv_codec(int localinfo_iconv_codec) {
	this.localinfo_iconv_codec = localinfo_iconv_codec;
}


   


/**
 * @return Returns the hostDataItem_isAlive.
 */
public int getHostDataItem_isAlive() {
	return HostDataItem_isAlive;
}
/**
 * @param hostDataItem_isAlive The hostDataItem_isAlive to set.
 */
public void setHostDataItem_isAlive(int hostDataItem_isAlive) {
	HostDataItem_isAlive = hostDataItem_isAlive;
}

   
   
   
   
   
/**
 * @return Returns the username.
 */
public String getLoginInfo_userName() {
	return LoginInfo_userName;
}
/**
 * @param username The username to set.
 */
public void setLoginInfo_userName(String username) throws USBInvalidParameterException {
	  // Same byte rule as the password, with a 48-byte limit: 48 ASCII characters pass and 49
	  // fail. Null is stored without a check, and a rejected name leaves the old value.
	  if (username != null && username.getBytes().length > LOGIN_MAX){
	      throw new USBInvalidParameterException("user name too long");
	  }
	  LoginInfo_userName = username;
}
 
/**
 * @return Returns the agentInfo_buildNumber.
 */
public int getAgentInfo_buildNumber() {
	return AgentInfo_buildNumber;
}
/**
 * @param agentInfo_buildNumber The agentInfo_buildNumber to set.
 */
public void setAgentInfo_buildNumber(int agentInfo_buildNumber) {
	AgentInfo_buildNumber = agentInfo_buildNumber;
}
/**
 * @return Returns the agentInfo_dwAgentOptions.
 */
public long getAgentInfo_dwAgentOptions() {
	return AgentInfo_dwAgentOptions;
}
/**
 * @param agentInfo_dwAgentOptions The agentInfo_dwAgentOptions to set.
 */
public void setAgentInfo_dwAgentOptions(long agentInfo_dwAgentOptions) {
	AgentInfo_dwAgentOptions = agentInfo_dwAgentOptions;
}
/**
 * @return Returns the agentInfo_encAlgo.
 */
public long getAgentInfo_encAlgo() {
	return AgentInfo_encAlgo;
}
/**
 * @param agentInfo_encAlgo The agentInfo_encAlgo to set.
 */
public void setAgentInfo_encAlgo(long agentInfo_encAlgo) {
	AgentInfo_encAlgo = agentInfo_encAlgo;
}
/**
 * @return Returns the agentInfo_maxTLIdataSize.
 */
public long getAgentInfo_maxTLIdataSize() {
	return AgentInfo_maxTLIdataSize;
}
/**
 * @param agentInfo_maxTLIdataSize The agentInfo_maxTLIdataSize to set.
 */
public void setAgentInfo_maxTLIdataSize(long agentInfo_maxTLIdataSize) {
	AgentInfo_maxTLIdataSize = agentInfo_maxTLIdataSize;
}
/**
 * @return Returns the agentInfo_servicepack.
 */
public char getAgentInfo_servicepack() {
	return AgentInfo_servicepack;
}
/**
 * @param agentInfo_servicepack The agentInfo_servicepack to set.
 */
public void setAgentInfo_servicepack(char agentInfo_servicepack) {
	AgentInfo_servicepack = agentInfo_servicepack;
}
/**
 * @return Returns the agentInfo_usAgentUSB.
 */
public int getAgentInfo_usAgentUSB() {
	return AgentInfo_usAgentUSB;
}
/**
 * @param agentInfo_usAgentUSB The agentInfo_usAgentUSB to set.
 */
public void setAgentInfo_usAgentUSB(int agentInfo_usAgentUSB) {
	AgentInfo_usAgentUSB = agentInfo_usAgentUSB;
}
/**
 * @return Returns the agentInfo_versionMajor.
 */
public char getAgentInfo_versionMajor() {
	return AgentInfo_versionMajor;
}
/**
 * @param agentInfo_versionMajor The agentInfo_versionMajor to set.
 */
public void setAgentInfo_versionMajor(char agentInfo_versionMajor) {
	AgentInfo_versionMajor = agentInfo_versionMajor;
}
/**
 * @return Returns the agentInfo_versionMinor.
 */
public char getAgentInfo_versionMinor() {
	return AgentInfo_versionMinor;
}
/**
 * @param agentInfo_versionMinor The agentInfo_versionMinor to set.
 */
public void setAgentInfo_versionMinor(char agentInfo_versionMinor) {
	AgentInfo_versionMinor = agentInfo_versionMinor;
}
/**
 * @return Returns the agentInfo_versionRevision.
 */
public char getAgentInfo_versionRevision() {
	return AgentInfo_versionRevision;
}
/**
 * @param agentInfo_versionRevision The agentInfo_versionRevision to set.
 */
public void setAgentInfo_versionRevision(char agentInfo_versionRevision) {
	AgentInfo_versionRevision = agentInfo_versionRevision;
}
/**
 * @return Returns the agentLICInfo_osInfo.
 */
public char getAgentLICInfo_osInfo() {
	return AgentLICInfo_osInfo;
}
/**
 * @param agentLICInfo_osInfo The agentLICInfo_osInfo to set.
 */
public void setAgentLICInfo_osInfo(char agentLICInfo_osInfo) {
	AgentLICInfo_osInfo = agentLICInfo_osInfo;
}
/**
 * @return Returns the agentLICInfo_prevAgentVersionMajor.
 */
public char getAgentLICInfo_prevAgentVersionMajor() {
	return AgentLICInfo_prevAgentVersionMajor;
}
/**
 * @param agentLICInfo_prevAgentVersionMajor The agentLICInfo_prevAgentVersionMajor to set.
 */
public void setAgentLICInfo_prevAgentVersionMajor(
		char agentLICInfo_prevAgentVersionMajor) {
	AgentLICInfo_prevAgentVersionMajor = agentLICInfo_prevAgentVersionMajor;
}
/**
 * @return Returns the agentLICInfo_prevAgentVersionMinor.
 */
public char getAgentLICInfo_prevAgentVersionMinor() {
	return AgentLICInfo_prevAgentVersionMinor;
}
/**
 * @param agentLICInfo_prevAgentVersionMinor The agentLICInfo_prevAgentVersionMinor to set.
 */
public void setAgentLICInfo_prevAgentVersionMinor(
		char agentLICInfo_prevAgentVersionMinor) {
	AgentLICInfo_prevAgentVersionMinor = agentLICInfo_prevAgentVersionMinor;
}
/**
 * @return Returns the agentLICInfo_upgradedAgent.
 */
public char getAgentLICInfo_upgradedAgent() {
	return AgentLICInfo_upgradedAgent;
}
/**
 * @param agentLICInfo_upgradedAgent The agentLICInfo_upgradedAgent to set.
 */
public void setAgentLICInfo_upgradedAgent(char agentLICInfo_upgradedAgent) {
	AgentLICInfo_upgradedAgent = agentLICInfo_upgradedAgent;
}
/**
 * @return Returns the aS_UNIX_HOST_INFO_machine.
 */
public String getAS_UNIX_HOST_INFO_machine() {
	return AS_UNIX_HOST_INFO_machine;
}
/**
 * @param as_unix_host_info_machine The aS_UNIX_HOST_INFO_machine to set.
 */
public void setAS_UNIX_HOST_INFO_machine(String as_unix_host_info_machine) {
	AS_UNIX_HOST_INFO_machine = as_unix_host_info_machine;
}
/**
 * @return Returns the aS_UNIX_HOST_INFO_release.
 */
public String getAS_UNIX_HOST_INFO_release() {
	return AS_UNIX_HOST_INFO_release;
}
/**
 * @param as_unix_host_info_release The aS_UNIX_HOST_INFO_release to set.
 */
public void setAS_UNIX_HOST_INFO_release(String as_unix_host_info_release) {
	AS_UNIX_HOST_INFO_release = as_unix_host_info_release;
}
/**
 * @return Returns the aS_UNIX_HOST_INFO_sysName.
 */
public String getAS_UNIX_HOST_INFO_sysName() {
	return AS_UNIX_HOST_INFO_sysName;
}
/**
 * @param as_unix_host_info_sysName The aS_UNIX_HOST_INFO_sysName to set.
 */
public void setAS_UNIX_HOST_INFO_sysName(String as_unix_host_info_sysName) {
	AS_UNIX_HOST_INFO_sysName = as_unix_host_info_sysName;
}
/**
 * @return Returns the aS_UNIX_HOST_INFO_version.
 */
public String getAS_UNIX_HOST_INFO_version() {
	return AS_UNIX_HOST_INFO_version;
}
/**
 * @param as_unix_host_info_version The aS_UNIX_HOST_INFO_version to set.
 */
public void setAS_UNIX_HOST_INFO_version(String as_unix_host_info_version) {
	AS_UNIX_HOST_INFO_version = as_unix_host_info_version;
}
/**
 * @return Returns the hostData_agentVersion.
 */
public long getHostData_agentVersion() {
	return HostData_agentVersion;
}
/**
 * @param hostData_agentVersion The hostData_agentVersion to set.
 */
public void setHostData_agentVersion(long hostData_agentVersion) {
	HostData_agentVersion = hostData_agentVersion;
}
/**
 * @return Returns the hostData_hostName.
 */
public String getHostData_hostName() {
	return HostData_hostName;
}
/**
 * @param hostData_hostName The hostData_hostName to set.
 */
public void setHostData_hostName(String hostData_hostName) {
	HostData_hostName = hostData_hostName;
}
/**
 * @return Returns the hostData_ip.
 */
public String getHostData_ip() {
	return HostData_ip;
}
/**
 * @param hostData_ip The hostData_ip to set.
 */
public void setHostData_ip(String hostData_ip) {
	HostData_ip = hostData_ip;
}
/**
 * @return Returns the hostData_platform.
 */
public long getHostData_platform() {
	return HostData_platform;
}
/**
 * @param hostData_platform The hostData_platform to set.
 */
public void setHostData_platform(long hostData_platform) {
	HostData_platform = hostData_platform;
}
/**
 * @return Returns the hostDataItem_isAgentVersionRecved.
 */
public boolean isHostDataItem_isAgentVersionRecved() {
	return HostDataItem_isAgentVersionRecved;
}
/**
 * @param hostDataItem_isAgentVersionRecved The hostDataItem_isAgentVersionRecved to set.
 */
public void setHostDataItem_isAgentVersionRecved(
		boolean hostDataItem_isAgentVersionRecved) {
	HostDataItem_isAgentVersionRecved = hostDataItem_isAgentVersionRecved;
}
/**
 * @return Returns the hostDataItem_seqNo.
 */
public int getHostDataItem_seqNo() {
	return HostDataItem_seqNo;
}
/**
 * @param hostDataItem_seqNo The hostDataItem_seqNo to set.
 */
public void setHostDataItem_seqNo(int hostDataItem_seqNo) {
	HostDataItem_seqNo = hostDataItem_seqNo;
}


/**
 * @return Returns the hostDataItem_socket.
 */
public int getHostDataItem_socket() {
	return HostDataItem_socket;
}
/**
 * @param hostDataItem_socket The hostDataItem_socket to set.
 */
public void setHostDataItem_socket(int hostDataItem_socket) {
	HostDataItem_socket = hostDataItem_socket;
}
/**
 * @return Returns the localinfo_AgentInfo_reserved.
 */
public String getLocalinfo_AgentInfo_reserved() {
	return localinfo_AgentInfo_reserved;
}
/**
 * @param localinfo_AgentInfo_reserved The localinfo_AgentInfo_reserved to set.
 */
public void setLocalinfo_AgentInfo_reserved(String localinfo_AgentInfo_reserved) {
	this.localinfo_AgentInfo_reserved = localinfo_AgentInfo_reserved;
}
/**
 * @return Returns the localinfo_ca_nls_lang.
 */
public int getLocalinfo_ca_nls_lang() {
	return localinfo_ca_nls_lang;
}
/**
 * @param localinfo_ca_nls_lang The localinfo_ca_nls_lang to set.
 */
public void setLocalinfo_ca_nls_lang(int localinfo_ca_nls_lang) {
	this.localinfo_ca_nls_lang = localinfo_ca_nls_lang;
}

/**
 * @return Returns the agentInfo_flag.
 */
public int getAgentInfo_flag() {
	return AgentInfo_flag;
}
/**
 * @param agentInfo_flag The agentInfo_flag to set.
 */
public void setAgentInfo_flag(int agentInfo_flag) {
	AgentInfo_flag = agentInfo_flag;
}

	
	/**
	 * Inner, non-static class, so an instance needs an enclosing HostDataItem. It is separate from
	 * the outer AS_UNIX_HOST_INFO_* fields, whose setters have no length check. Its fields have no
	 * initializer and start as null rather than "".
	 */
	public class AS_UNIX_HOST_INFO {
        private String sysName;
	    private String release;
	    private String version;
	    private String machine;
		/**
		 * @return Returns the machine.
		 */
		public String getMachine() {
			return machine;
		}
		/**
		 * @param machine The machine to set.
		 */
		public void setMachine(String machine) throws USBInvalidParameterException {
			// The limit is 257 bytes in the default charset: 257 passes and 258 throws. Null is
			// stored unchecked, and a rejected value leaves the field unchanged.
			if (machine != null &&
				machine.getBytes().length > 257) {
				throw new USBInvalidParameterException("machine too long");
			} else {
				this.machine = machine;
			}
		}
		/**
		 * @return Returns the release.
		 */
		public String getRelease() {
			return release;
		}
		/**
		 * @param release The release to set.
		 */
		public void setRelease(String release) throws USBInvalidParameterException {
			// Same 257-byte rule as setMachine: null is stored and a rejected value leaves the
			// field unchanged.
			if (release != null &&
				release.getBytes().length > 257) {
				throw new USBInvalidParameterException("release too long");
			} else {
				this.release = release;
			}
		}
		/**
		 * @return Returns the sysName.
		 */
		public String getSysName() {
			return sysName;
	    }
	    /**
	     * @param sysName The sysName to set.
	     */
	    public void setSysName(String sysName) throws USBInvalidParameterException {
			// Same 257-byte rule as setMachine.
			if (sysName != null &&
				sysName.getBytes().length > 257) {
				throw new USBInvalidParameterException("sysName too long");
			} else {
				this.sysName = sysName;
			}
	    }
	    /**
	     * @return Returns the version.
	     */
	    public String getVersion() {
	    	return version;
	    }
	    /**
	     * @param version The version to set.
	     */
	    public void setVersion(String version) throws USBInvalidParameterException {
			// Same 257-byte rule as setMachine.
			if (version != null &&
				version.getBytes().length > 257) {
				throw new USBInvalidParameterException("version too long");
			} else {
				this.version = version;
			}
	    }
	}
	

}
