/*
 * Lists one directory of a host through the inherited OpenDirEx native call with the universal
 * agent ID and no credentials, turning each returned DirDataItemEx into a FileInfo. setFileInfo
 * copies raw stat fields into FileInfo's protected members, then formatFileInfo derives read-only,
 * hidden, type and the Date, so the raw fields must be set first.
 */
package com.ca.brightstor.arcserve.usb.filesystem;

import com.ca.brightstor.arcserve.common.AbstractClientAgent;
import com.ca.brightstor.arcserve.common.IClientAgent;
import com.ca.brightstor.arcserve.common.ProtocolException;
import com.ca.brightstor.arcserve.usb.USBConstants;
import com.ca.brightstor.arcserve.usb.data.DirDataItemEx;
import com.ca.brightstor.arcserve.usb.data.HostAgentDataItem;
import com.ca.brightstor.arcserve.usb.data.HostDataItem;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public class FileSystemClientAgent extends AbstractClientAgent 
	implements IClientAgent {

  private static final Logger logger =
    Logger.getLogger(FileSystemClientAgent.class);
  
  @Override
  public Collection browse(String path, String instance, String type)
      throws ProtocolException {
	  
	  
	  
	  // A null or empty path is rejected before any native call.
	  if(path == null || path.length()<1)
	  {
		  throw new ProtocolException("invalid parameter - path");
	  }
	  HostDataItem hostDataItem = new HostDataItem();
	  
	
		try {
			hostDataItem.setHostData_platform(USBConstants.HOST_UNIVAG);
			hostDataItem.setHostData_agentVersion(2L);
			
			HostAgentDataItem agentData = new HostAgentDataItem();
			agentData.setAgentID((short) USBConstants.USB_UNIVAG);
			agentData.setGenerateIDList(true);
			agentData.setSecurityFlag(false);
			agentData.setFirstLevelArr(null);
			
			 hostDataItem = OpenDirEx(path, agentData);
			
		} catch (Exception e) {
			throw new ProtocolException(e.getMessage(), e);
		}
      
	
      FileInfo fileInfo = null;

      ArrayList list = new ArrayList();
      // A null host item or entry list returns an empty list.
      if(hostDataItem != null){
      ArrayList dirDataArr = hostDataItem.getDirDataItemExList();
      
       if(dirDataArr!=null){
          for (int i = 0; i < dirDataArr.size(); i++) {
              DirDataItemEx dirData = (DirDataItemEx)dirDataArr.get(i);
              fileInfo = new FileInfo();
              setFileInfo(dirData, fileInfo);
              list.add(fileInfo);
          }
       }
      }
      return list;
  }
  
  /**
   * Set file info
   * 
   * @param data the file data returned by native.
   * @param fileInfo the fileInfo to be set.
   */
  private static void setFileInfo(DirDataItemEx data, FileInfo fileInfo) {
	  
	// mtime is in seconds; formatFileInfo multiplies it by 1000 for the Date.
	fileInfo.lastModified    = data.getAsStatEx_mtime();
	// Parent is always empty, so getFullPath and equals compare by name alone, e.g. "\\data"
	// becomes "data" once the leading separator is stripped.
	fileInfo.parent          = "";
	fileInfo.size            = data.getAsStatEx_size();
	fileInfo.name            = data.getDirDataItemEx_name();
	fileInfo.nw_attr         = data.getAsStatEx_nwAttr();  
	fileInfo.mode            = data.getAsStatEx_mode();  
	fileInfo.objType         = data.getAsStatEx_objType();
	fileInfo.nlink           = data.getAsStatEx_nLink(); 
	fileInfo.asFlag          = data.getAsStatEx_asFlag(); 

	
	// Example: nlink 0, objType '\0' and mode 0x8000 give FILEINFO_FILE; a non-zero nlink with
	// asFlag 1 gives FILEINFO_VOLUME and a leading "/" on the name.
	fileInfo.formatFileInfo();
  }
}
