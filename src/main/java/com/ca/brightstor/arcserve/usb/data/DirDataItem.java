/*
 * Mutable holder for one directory entry: stat-style numbers, two type and flag characters, a
 * separate high-size short, a device value and two names. Each field has a plain getter and setter
 * with no validation or conversion. A new instance keeps numeric fields at zero and names at null
 * until something sets them.
 */
package com.ca.brightstor.arcserve.usb.data;

public class DirDataItem 
{
	/**
	 * Stored as 64-bit longs, so any 32-bit unsigned value fits without going negative.
	 */
	private long asStatEx_mode;
	private long asStatEx_nLink;
	private long asStatEx_uId;
	private long asStatEx_gId;
	private long asStatEx_rdev;
	private long asStatEx_atime;
	private long asStatEx_mtime;
	private long asStatEx_ctime;
	private long asStatEx_size;
	private long asStatEx_nwAttr;
	
	/**
	 * Java char is an unsigned 16-bit value, so these two fields hold 0 to 65535 and never a
	 * negative number.
	 */
	private char asStatEx_asFlag;
	private char asStatEx_objType;

	/**
	 * Kept apart from asStatEx_size. Nothing in this class combines the two, so a caller that
	 * needs a total size must do that itself.
	 */
	private short asStatEx_highSize;

	private long asStatEx_devEx;
	/**
	 * Both names are null until set, and a getter returns null for an entry whose name was never
	 * assigned.
	 */
	private String dirDataItem_name;
	private String linkDataItem_name;
	
	public char getAsStatEx_asFlag() 
	{
		return asStatEx_asFlag;
	}
	public void setAsStatEx_asFlag(char asStatEx_asFlag) 
	{
		this.asStatEx_asFlag = asStatEx_asFlag;
	}
	public long getAsStatEx_atime() 
	{
		return asStatEx_atime;
	}
	public void setAsStatEx_atime(long asStatEx_atime) 
	{
		this.asStatEx_atime = asStatEx_atime;
	}
	public long getAsStatEx_ctime() 
	{
		return asStatEx_ctime;
	}
	public void setAsStatEx_ctime(long asStatEx_ctime) 
	{
		this.asStatEx_ctime = asStatEx_ctime;
	}
	public long getAsStatEx_devEx() 
	{
		return asStatEx_devEx;
	}
	public void setAsStatEx_devEx(long asStatEx_devEx) 
	{
		this.asStatEx_devEx = asStatEx_devEx;
	}
	public long getAsStatEx_gId() 
	{
		return asStatEx_gId;
	}
	public void setAsStatEx_gId(long asStatEx_gId) 
	{
		this.asStatEx_gId = asStatEx_gId;
	}
	public short getAsStatEx_highSize() 
	{
		return asStatEx_highSize;
	}
	public void setAsStatEx_highSize(short asStatEx_highSize) 
	{
		this.asStatEx_highSize = asStatEx_highSize;
	}
	public long getAsStatEx_mode() 
	{
		return asStatEx_mode;
	}
	public void setAsStatEx_mode(long asStatEx_mode) 
	{
		this.asStatEx_mode = asStatEx_mode;
	}
	public long getAsStatEx_mtime() 
	{
		return asStatEx_mtime;
	}
	public void setAsStatEx_mtime(long asStatEx_mtime) 
	{
		this.asStatEx_mtime = asStatEx_mtime;
	}
	public long getAsStatEx_nLink() 
	{
		return asStatEx_nLink;
	}
	public void setAsStatEx_nLink(long asStatEx_nLink) 
	{
		this.asStatEx_nLink = asStatEx_nLink;
	}
	public long getAsStatEx_nwAttr() 
	{
		return asStatEx_nwAttr;
	}
	public void setAsStatEx_nwAttr(long asStatEx_nwAttr) 
	{
		this.asStatEx_nwAttr = asStatEx_nwAttr;
	}
	public char getAsStatEx_objType() 
	{
		return asStatEx_objType;
	}
	public void setAsStatEx_objType(char asStatEx_objType) 
	{
		this.asStatEx_objType = asStatEx_objType;
	}
	public long getAsStatEx_rdev() 
	{
		return asStatEx_rdev;
	}
	public void setAsStatEx_rdev(long asStatEx_rdev) 
	{
		this.asStatEx_rdev = asStatEx_rdev;
	}
	public long getAsStatEx_size() 
	{
		return asStatEx_size;
	}
	/**
	 * Any long is accepted as given, including negative values.
	 */
	public void setAsStatEx_size(long asStatEx_size) 
	{
		this.asStatEx_size = asStatEx_size;
	}
	public long getAsStatEx_uId() 
	{
		return asStatEx_uId;
	}
	public void setAsStatEx_uId(long asStatEx_uId) 
	{
		this.asStatEx_uId = asStatEx_uId;
	}
	public String getDirDataItem_name() 
	{
		return dirDataItem_name;
	}
	/**
	 * The reference is stored directly, so null or an empty string is kept as passed.
	 */
	public void setDirDataItem_name(String dirDataItem_name) 
	{
		this.dirDataItem_name = dirDataItem_name;
	}
	public String getLinkDataItem_name() 
	{
		return linkDataItem_name;
	}
	/**
	 * Stays null when no setter call is made, which lets a caller tell an entry without a link
	 * name from one that has one.
	 */
	public void setLinkDataItem_name(String linkDataItem_name) 
	{
		this.linkDataItem_name = linkDataItem_name;
	}
	
	

}
