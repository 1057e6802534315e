package com.ca.brightstor.arcserve.usb.data;

public class LinkDataItem {

	//  struct AsStatEx 
	private long AsStatEx_mode;	/* mode of file */
	private long AsStatEx_nLink;	/* number of links to file */
	private long AsStatEx_uId;	/* owner's uid */
	private long AsStatEx_gId;	/* owner's gid */
	private long AsStatEx_rdev;	/* device type (if inode device) */
	private long AsStatEx_atime;	/* time last accessed */
	private long AsStatEx_mtime;	/* time last modified */
	private long AsStatEx_ctime;	/* time created */
	// an unsigned int size may exceed the max value of UINT32 if highsize exists, so a long is used here
	private long AsStatEx_size;	/* total size, in bytes */
	private long AsStatEx_nwAttr;	/* NetWare Attributes */
	private char AsStatEx_asFlag;	/* flags */
	private char AsStatEx_objType;	/* type of file */
	private short AsStatEx_highSize;	/* size of a long long file */
	private long AsStatEx_devEx;	/* device */
	//struct AsStatEx 

		
	
	private String linkName;


	/**
	 * @return Returns the asFlag.
	 */
	public char getAsStatEx_asFlag() {
		return AsStatEx_asFlag;
	}
	/**
	 * @param asFlag The asFlag to set.
	 */
	public void setAsStatEx_asFlag(char asFlag) {
		AsStatEx_asFlag = asFlag;
	}
	/**
	 * @return Returns the atime.
	 */
	public long getAsStatEx_atime() {
		return AsStatEx_atime;
	}
	/**
	 * @param atime The atime to set.
	 */
	public void setAsStatEx_atime(long atime) {
		AsStatEx_atime = atime;
	}
	/**
	 * @return Returns the ctime.
	 */
	public long getAsStatEx_ctime() {
		return AsStatEx_ctime;
	}
	/**
	 * @param ctime The ctime to set.
	 */
	public void setAsStatEx_ctime(long ctime) {
		AsStatEx_ctime = ctime;
	}
	/**
	 * @return Returns the devEx.
	 */
	public long getAsStatEx_devEx() {
		return AsStatEx_devEx;
	}
	/**
	 * @param devEx The devEx to set.
	 */
	public void setAsStatEx_devEx(long devEx) {
		AsStatEx_devEx = devEx;
	}
	/**
	 * @return Returns the gId.
	 */
	public long getAsStatEx_gId() {
		return AsStatEx_gId;
	}
	/**
	 * @param id The gId to set.
	 */
	public void setAsStatEx_gId(long id) {
		AsStatEx_gId = id;
	}
	/**
	 * @return Returns the highSize.
	 */
	public short getAsStatEx_highSize() {
		return AsStatEx_highSize;
	}
	/**
	 * @param highSize The highSize to set.
	 */
	public void setAsStatEx_highSize(short highSize) {
		AsStatEx_highSize = highSize;
	}
	/**
	 * @return Returns the mode.
	 */
	public long getAsStatEx_mode() {
		return AsStatEx_mode;
	}
	/**
	 * @param mode The mode to set.
	 */
	public void setAsStatEx_mode(long mode) {
		AsStatEx_mode = mode;
	}
	/**
	 * @return Returns the mtime.
	 */
	public long getAsStatEx_mtime() {
		return AsStatEx_mtime;
	}
	/**
	 * @param mtime The mtime to set.
	 */
	public void setAsStatEx_mtime(long mtime) {
		AsStatEx_mtime = mtime;
	}
	/**
	 * @return Returns the nLink.
	 */
	public long getAsStatEx_nLink() {
		return AsStatEx_nLink;
	}
	/**
	 * @param link The nLink to set.
	 */
	public void setAsStatEx_nLink(long link) {
		AsStatEx_nLink = link;
	}
	/**
	 * @return Returns the nwAttr.
	 */
	public long getAsStatEx_nwAttr() {
		return AsStatEx_nwAttr;
	}
	/**
	 * @param nwAttr The nwAttr to set.
	 */
	public void setAsStatEx_nwAttr(long nwAttr) {
		AsStatEx_nwAttr = nwAttr;
	}
	/**
	 * @return Returns the objType.
	 */
	public char getAsStatEx_objType() {
		return AsStatEx_objType;
	}
	/**
	 * @param objType The objType to set.
	 */
	public void setAsStatEx_objType(char objType) {
		AsStatEx_objType = objType;
	}
	/**
	 * @return Returns the rdev.
	 */
	public long getAsStatEx_rdev() {
		return AsStatEx_rdev;
	}
	/**
	 * @param rdev The rdev to set.
	 */
	public void setAsStatEx_rdev(long rdev) {
		AsStatEx_rdev = rdev;
	}
	/**
	 * @return Returns the size.
	 */
	public long getAsStatEx_size() {
		return AsStatEx_size;
	}
	/**
	 * @param size The size to set.
	 */
	public void setAsStatEx_size(long size) {
		AsStatEx_size = size;
	}
	/**
	 * @return Returns the uId.
	 */
	public long getAsStatEx_uId() {
		return AsStatEx_uId;
	}
	/**
	 * @param id The uId to set.
	 */
	public void setAsStatEx_uId(long id) {
		AsStatEx_uId = id;
	}
	/**
	 * @return Returns the linkName.
	 */
	public String getLinkName() {
		return linkName;
	}
	/**
	 * @param linkName The linkName to set.
	 */
	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}
}
