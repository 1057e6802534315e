package com.ca.brightstor.arcserve.usb.data;

public class HostAgentDataItem {

	private short agentID;
	private boolean generateIDList;
	private boolean securityFlag;
	private String userName = "";
	private String password = "";
	
	private short[] firstLevelArr = null;
	int arrSize=0;
	
	
	/**
	 * @return Returns the agentID.
	 */
	public short getAgentID() {
		return agentID;
	}
	/**
	 * @param agentID The agentID to set.
	 */
	public void setAgentID(short agentID) {
		this.agentID = agentID;
	}
	/**
	 * @return Returns the generateIDList.
	 */
	public boolean isGenerateIDList() {
		return generateIDList;
	}
	/**
	 * @param generateIDList The generateIDList to set.
	 */
	public void setGenerateIDList(boolean generateIDList) {
		this.generateIDList = generateIDList;
	}

	/**Get the password.
	 * @return Returns the password.
	 */
	public String getPassword() {
		return password;
	}
	/**Set the password.
	 * @param password the password to set.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return Returns the securityFlag.
	 */
	public boolean isSecurityFlag() {
		return securityFlag;
	}
	/**
	 * @param securityFlag The securityFlag to set.
	 */
	public void setSecurityFlag(boolean securityFlag) {
		this.securityFlag = securityFlag;
	}
	/**Get the userName.
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return userName;
	}
	/**Set the userName.
	 * @param userName The userName to set.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return Returns the arrSize.
	 */
	public int getArrSize() {
		return arrSize;
	}
	/**
	 * @param arrSize The arrSize to set.
	 */
	public void setArrSize(int arrSize) {
		this.arrSize = arrSize;
	}
	
	/**
	 * @return Returns the firstLevelArr.
	 */
	public short[] getFirstLevelArr() {
		return firstLevelArr;
	}
	/**
	 * @param firstLevelArr The firstLevelArr to set.
	 */
	public void setFirstLevelArr(short[] firstLevelArr) {
		this.firstLevelArr = firstLevelArr;
	}
}
