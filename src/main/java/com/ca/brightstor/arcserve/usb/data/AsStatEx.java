package com.ca.brightstor.arcserve.usb.data;

import com.ca.brightstor.arcserve.usb.util.Debug;
import com.ca.brightstor.arcserve.usb.util.ReadUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class maps the C structure for AsStatEx
 */

public class AsStatEx
{

	/**
	 * The fields are listed in the order they come off the stream. The two readFromStream methods
	 * depend on this order.
	 */
	private long mode;
	private long nLink;
	private long uId;
	private long gId;
	private long rdev;
	private long atime;
	private long mtime;
	private long ctime;
	private long size;
	private long nwAttr;
	private char asFlag;
	private char objType;
	private short highSize; 
	private long devEx;

	public String name;
	
	/**
	 * Returns the name of the object referred to by this AsStatEx.
	 * @return The name of the object referred to by this AsStatEx.
	 */
	public String getName() 
	{
		return this.name;
	}

	/**
	 * Sets the name of the object referred to by the abstract pathname of this AsStatEx.
	 * @param name The name of the object referred to by the abstract pathname of this AsStatEx.
	 */
	public void setName(String name) 
	{
		this.name = name;
	}

	/**
	 * Returns the value of the asFlag field of this AsStatEx.
	 * @return The value of the asFlag field of this AsStatEx.
	 */
	public char getAsFlag() 
	{
		return asFlag;
	}

	/**
	 * Sets the value of the asFlag field of this AsStatEx.
	 * @param asFlag The asFlag field of this AsStatEx.
	 */
	public void setAsFlag(char asFlag) 
	{
		this.asFlag = asFlag;
	}

	/**
	 * Returns the value representing atime of this AsStatEx.
	 * @return The value representing atime of this AsStatEx.
	 */
	public long getAtime() 
	{
		return atime;
	}

	/**
	 * Sets the value of atime of this AsStatEx.
	 * @param atime The atime of this AsStatEx.
	 */
	public void setAtime(long atime) 
	{
		this.atime = atime;
	}
	
	/**
	 * Returns the value representing ctime of this AsStatEx.
	 * @return The value representing ctime of this AsStatEx.
	 */
	public long getCtime() 
	{
		return ctime;
	}

	/**
	 * Sets the value of ctime of this AsStatEx.
	 * @param ctime The ctime of this AsStatEx.
	 */
	public void setCtime(long ctime) 
	{
		this.ctime = ctime;
	}

	/**
	 * Returns the value representing extended device identifier of this AsStatEx
	 * @return The value representing extended device identifier of this AsStatEx
	 */
	public long getDevEx() 
	{
		return devEx;
	}

	/**
	 * Sets the value of extended device identifier of this AsStatEx.
	 * @param devEx The extended device identifier of this AsStatEx.
	 */
	public void setDevEx(long devEx) 
	{
		this.devEx = devEx;
	}

	/**
	 * Returns the value representing gId of this AsStatEx.
	 * @return The value representing gId of this AsStatEx.
	 */
	public long getGId() 
	{
		return gId;
	}

	/**
	 * Sets the value of gId of this AsStatEx.
	 * @param gId The gId of this AsStatEx.
	 */
	public void setGId(long gId) 
	{
		this.gId = gId;
	}

	/**
	 * Returns the value representing highSize of this AsStatEx.
	 * @return The value representing highSize of this AsStatEx.
	 */
	public short getHighSize() 
	{
		return highSize;
	}

	/**
	 * Sets the value of highSize of this AsStatEx.
	 * @param highSize The highSize of this AsStatEx.
	 */
	public void setHighSize(short highSize) 
	{
		this.highSize = highSize;
	}

	/**
	 * Returns the file mode of this AsStatEx.
	 * @return The file mode of this AsStatEx.
	 */
	public long getMode() 
	{
		return mode;
	}

	/**
	 * Sets the file mode of this AsStatEx.
	 * @param mode The file mode of this AsStatEx.
	 */
	public void setMode(long mode) 
	{
		this.mode = mode;
	}
	
	/**
	 * Returns the value representing the mtime(modified time) of this AsStatEx.
	 * @return The value representing the mtime of this AsStatEx.
	 */
	public long getMtime() 
	{
		return mtime;
	}

	/**
	 * Sets the value representing the mtime(modified time) of this AsStatEx.
	 * @param mtime The value representing the mtime of this AsStatEx.
	 */
	public void setMtime(long mtime) 
	{
		this.mtime = mtime;
	}

	/**
	 * Returns the value representing the nLink(number of links) of this AsStatEx
	 * @return The value representing the nLink of this AsStatEx.
	 */
	public long getNLink() 
	{
		return nLink;
	}

	/**
	 * Sets the value representing the nLink(number of links) of this AsStatEx.
	 * @param link The value representing the nLink of this AsStatEx.
	 */
	public void setNLink(long link) 
	{
		nLink = link;
	}

	/**
	 * Returns the value representing the nwAttr of this AsStatEx
	 * @return The value representing the nwAttr of this AsStatEx.
	 */
	public long getNwAttr() 
	{
		return nwAttr;
	}

	/**
	 * Sets the value representing the nwAttr of this AsStatEx.
	 * @param nwAttr The value representing the nwAttr of this AsStatEx
	 */
	public void setNwAttr(long nwAttr) 
	{
		this.nwAttr = nwAttr;
	}

	/**
	 * Returns the value representing the objType(object type) of this AsStatEx
	 * @return The value representing the objType of this AsStatEx.
	 */
	public char getObjType() 
	{
		return objType;
	}

	/**
	 * Sets the value representing the objType(object type) of this AsStatEx.
	 * @param objType The value representing the objType of this AsStatEx.
	 */
	public void setObjType(char objType) 
	{
		this.objType = objType;
	}
	
	/**
	 * Returns the value representing the rdev of this AsStatEx.
	 * @return The value representing the rdev of this AsStatEx.
	 */
	public long getRdev() 
	{
		return rdev;
	}

	/**
	 * Sets the value representing the rdev of this AsStatEx.
	 * @param rdev The value representing the rdev of this AsStatEx.
	 */
	public void setRdev(long rdev) 
	{
		this.rdev = rdev;
	}
	
	/**
	 * Returns the length in bytes of the file denoted by this AsStatEx.
	 * @return The length in bytes of the file denoted by this AsStatEx.
	 */
	public long getSize() 
	{
		return size;
	}

	/**
	 * Sets the length in bytes of the file denoted by the object of this AsStatEx.
	 * @param size The length in bytes of the file denoted by the object of this AsStatEx.
	 */
	public void setSize(long size) 
	{
		this.size = size;
	}	
	
	/**
	 * Returns the value representing uId(user id) of this AsStatEx.
	 * @return The value representing uId(user id) of this AsStatEx.
	 */
	public long getUId() 
	{
		return uId;
	}

	/**
	 * Sets the value representing uId(user id) of this AsStatEx.
	 * @param id The value representing uId(user id) of this AsStatEx.
	 */
	public void setUId(long id) 
	{
		uId = id;
	}
	
	/**
	 * Reads the fields of this AsStatEx from a stream.
	 * @param in InputStream from which the AsStatEx is read.
	 * @param totalRead Total length of the record, including the name.
	 */
	public void readFromStream(InputStream in, int totalRead) throws IOException
	{
		// This must match what the reads up to highSize consume. The name takes whatever remains
		// of totalRead; for example, a totalRead of 300 leaves 256 for the name.
		int lengthBeforeName = 44;
		// The reads are positional with no tags, so reordering or dropping any call shifts every
		// later field and the name.
		mode = ReadUtil.readLong(in);
		nLink = ReadUtil.readLong(in);
		uId = ReadUtil.readLong(in);
		gId = ReadUtil.readLong(in);
		rdev = ReadUtil.readLong(in);
		atime = ReadUtil.readLong(in);
		mtime = ReadUtil.readLong(in);
		ctime = ReadUtil.readLong(in);
		size = ReadUtil.readLong(in);
		nwAttr = ReadUtil.readLong(in);
		asFlag = ReadUtil.readChar(in);
		objType = ReadUtil.readChar(in);
		// The cast keeps only the low 16 bits of the int that was read, so larger values wrap.
		highSize = (short) ReadUtil.readInt(in);
		// The name must be read last, because its length is whatever totalRead has left after the
		// fixed part.
		name = ReadUtil.readString(in, totalRead-lengthBeforeName);
		// Logging happens only after the whole record has been read, so a record that fails
		// partway leaves no debug output.
		Debug.out("***********AS_STAT1***********");
		Debug.out(mode);
		Debug.out(nLink);
		Debug.out(uId);
		Debug.out(gId);
		Debug.out(rdev);
		Debug.out(atime);
		Debug.out(mtime);
		Debug.out(ctime);
		Debug.out(size);
		Debug.out(nwAttr);
		Debug.out(asFlag);
		Debug.out(objType);
		Debug.out(highSize);
		Debug.out(name);
		Debug.out("***********AS_STAT1***********");
	}
	
	/**
	 * Reads the fields of this AsStatEx from a stream in the Unix layout,
	 * which also carries the extended device identifier.
	 * @param in InputStream from which the AsStatEx is read.
	 * @param totalRead Total length of the record, including the name.
	 */
	public void readFromStreamUnix(InputStream in, int totalRead) throws IOException
	{
		// This is 4 more than the 44 in readFromStream to cover devEx. A record in one layout
		// cannot be parsed by the other method without misplacing the name.
		int lengthBeforeName = 48;
		mode = ReadUtil.readLong(in);
		nLink = ReadUtil.readLong(in);
		uId = ReadUtil.readLong(in);
		gId = ReadUtil.readLong(in);
		rdev = ReadUtil.readLong(in);
		atime = ReadUtil.readLong(in);
		mtime = ReadUtil.readLong(in);
		ctime = ReadUtil.readLong(in);
		size = ReadUtil.readLong(in);
		nwAttr = ReadUtil.readLong(in);
		asFlag = ReadUtil.readChar(in);
		objType = ReadUtil.readChar(in);
		highSize = (short) ReadUtil.readInt(in);
		// devEx sits between highSize and the name only in this layout. readFromStream never
		// assigns devEx, so after that call devEx keeps its earlier value, which is 0 on a new
		// instance.
		devEx =  ReadUtil.readLong(in);
		// The name length is derived from 48 here. For example, a totalRead of 300 leaves 252 for
		// the name, 4 less than the same record length gives in readFromStream.
		name = ReadUtil.readString(in, totalRead-lengthBeforeName);
		Debug.out("***********AS_STAT1***********");
		Debug.out(mode);
		Debug.out(nLink);
		Debug.out(uId);
		Debug.out(gId);
		Debug.out(rdev);
		Debug.out(atime);
		Debug.out(mtime);
		Debug.out(ctime);
		Debug.out(size);
		Debug.out(nwAttr);
		Debug.out(asFlag);
		Debug.out(objType);
		Debug.out(highSize);
		Debug.out(name);
		Debug.out("***********AS_STAT1***********");
	}

}
