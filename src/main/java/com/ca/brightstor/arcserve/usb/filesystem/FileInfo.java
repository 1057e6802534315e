package com.ca.brightstor.arcserve.usb.filesystem;

import com.ca.brightstor.arcserve.usb.data.LinkInfo;

import java.util.Date;

public class FileInfo {
	public static final int FILEINFO_UNKNOWN = -1;
	public static final int FILEINFO_VOLUME = 0;
	public static final int FILEINFO_FOLDER = 1;
	public static final int FILEINFO_FILE = 2;
	public static final int FILEINFO_LINK = 3;
	
	protected String name;
	protected int type;
	protected long size;
	protected boolean readOnly;
	protected boolean hidden;
	protected Date lastModifiedTime;
	protected String parent;
	protected long lastModified;
	protected LinkInfo linkInfo;
	protected long nw_attr; 
	protected  long mode;  
	protected  char objType;
	protected  long nlink; 
	protected  char asFlag; 
	
	public boolean isHidden() {
		return hidden;
	}
	
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getParent() {
		return parent;
	}
	
	public void setParent(String parent) {
		this.parent = parent;
	}
	
	public boolean isReadOnly() {
		return readOnly;
	}
	
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
	
	public long getSize() {
		return size;
	}
	
	public void setSize(long size) {
		this.size = size;
	}
		
	public long getLastModified() {
		return lastModified;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public Date getLastModifiedTime() {
		return lastModifiedTime;
	}
	
	public void setLastModifiedTime(Date lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;
	}
	
	public int getType() {
		return type;
	}
	
	
	public void formatFileInfo(){
		
		//Name
		if (name.length() > 0 && (name.charAt(0) == '\\' || name.charAt(0) == '/')) 
		{
			name = name.substring(1);
		}
		//ReadOnly and Hidden
		
		if((nw_attr & 0x1)==1)
			setReadOnly(true);
		else
			setReadOnly(false);
		
		if((nw_attr & 0x2)==2)
			setHidden(true);
		else
			setHidden(false);
		
		if(nlink != 0)
		{
			if(((mode & 0x0080) >> 7) == 1)
				setReadOnly(false);
			else
				setReadOnly(true);
			setHidden(false);
			
		}

		//LastModifiedTime
		setLastModifiedTime(new Date(lastModified * 1000));
		
		//Type
		if(nlink == 0)
		{
			if(objType== '\0')
			{
				if((mode & 0x8000) !=0)
					type = FILEINFO_FILE;
				else if((mode & 0x4000) !=0)
					type = FILEINFO_FOLDER;
				else if(mode == 0)
				{
					type = FILEINFO_VOLUME;
					parent = "";
				}
				else
					type = FILEINFO_UNKNOWN;
			}
			else if(objType!='\0')
				type = FILEINFO_UNKNOWN;
		}
		else if(nlink !=0)
		{
			if(asFlag == '\0')
			{
				if (((mode & 0xFFFF) >> 0x000F )== 1)
					type = FILEINFO_FILE;
				else
					type=FILEINFO_FOLDER;
			}
			else if(asFlag == '\u0001')
			{
				type = FILEINFO_VOLUME;
				name = "/"+name;
				parent = "";
			}
			else
				type = FILEINFO_UNKNOWN;
			
		}
		
	}	
	
	public boolean isDir() {
		return type == FILEINFO_VOLUME || type == FILEINFO_FOLDER;
	}
	
	public LinkInfo getLinkInfo() {
		return linkInfo;
	}
	
	protected String getFullPath() {
		return parent.trim().equals("") ? 
				name : parent + (parent.endsWith("/") ? "" : "/") + name;
	}
	
	@Override 
	public boolean equals(Object o) {
		if (this == o) return true;	 
		if (o == null || getClass() != o.getClass()) return (false);
		
		FileInfo fileInfo = (FileInfo)o;
		
		if (hidden != fileInfo.hidden) return false;
		if (readOnly != fileInfo.readOnly) return false;
		if (size != fileInfo.size) return false;
		if (lastModified != fileInfo.lastModified) return false;
		if (lastModifiedTime != null ? 
			!lastModifiedTime.equals(fileInfo.lastModifiedTime) : fileInfo.lastModifiedTime != null) 
			return false;
		if (linkInfo != null ? fileInfo.linkInfo == null || !linkInfo.getName().equals(fileInfo.linkInfo.getName()) : fileInfo.linkInfo != null) 
			return false;

		String full_path_src = getFullPath(), full_path_des = fileInfo.getFullPath();
		if (!full_path_src.equals(full_path_des)) return false;
		
		return true;
	}
	
}
