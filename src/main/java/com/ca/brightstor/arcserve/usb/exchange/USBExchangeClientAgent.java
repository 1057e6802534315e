/*
 * Lists Exchange database or single-instance-store entries through the inherited OpenDirEx native
 * call and returns them as USBData items holding a name and an object type. browse picks an agent
 * type from the instance name, then sends the call to browseLevels, which lists the root "/" keyed
 * by the client IP, or to browseData, which lists the caller's path. Both use browsePath, which
 * fills a HostAgentDataItem with that agent type and credentials from the shared clientAgentInfo.
 */
package com.ca.brightstor.arcserve.usb.exchange;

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

public class USBExchangeClientAgent extends AbstractClientAgent
		implements IClientAgent {

  private static final Logger log =
    Logger.getLogger(USBExchangeClientAgent.class);
  
  class ReturnObject {
	  Collection list;
	  int command;
  }
  
  
  @Override
  public Collection browse(String path, String instance, 
		  String browseType) throws ProtocolException {
	  int agentType = 0x00;

	  // Names compare case-insensitively: "dbaexdbis" and "dbaexdbvss" map to USB_NT_EXDB,
	  // "dbaexsis" to USB_NT_EXCHSIS, and any other name returns null rather than an empty
	  // collection.
	  if (instance.compareToIgnoreCase("dbaexdbis") == 0
			  || instance.compareToIgnoreCase("dbaexdbvss") == 0)
	  {
		  agentType = USBConstants.USB_NT_EXDB;
	  }
	  else if (instance.compareToIgnoreCase("dbaexsis") != 0)
	  {
		  return null;
	  }
	  else
	  {	
		  agentType = USBConstants.USB_NT_EXCHSIS;
	  }
	  try {
	  	if(browseType.equals(ExchangeConstants.LEVEL)){
		  // The level browse keys credentials by the client IP, while the data browse below passes
		  // the instance name in that role.
		  return browseLevels(clientAgentInfo.getIP(), agentType);
	  	} else {
	  	  return browseData(instance, path, agentType);
	  	}
	  } catch (Exception e) {
		  e.printStackTrace();
		  // Only the message is carried over, so the cause is seen only in the printed trace.
		  throw new ProtocolException(e.getMessage());
	  } 
  }
  
  private Collection browseLevels(String principal, int agentType) throws Exception {
	  log.debug("Begin browseLevels");
	  ArrayList list = new ArrayList();
	  HostDataItem returnObject = browsePath(principal, "/", agentType);
      
      // A null result or null entry list gives an empty list, not null.
      if (returnObject != null && returnObject.getDirDataItemExList() != null) {
          ArrayList dirDataList = returnObject.getDirDataItemExList();
          for (int i = 0; i < dirDataList.size(); i++) {
          	DirDataItemEx dirData = (DirDataItemEx)dirDataList.get(i);
              
              // Each entry keeps only its name and object type.
              USBData data = new USBData();
              data.setName(dirData.getDirDataItemEx_name());
              data.setObjectType(dirData.getAsStatEx_objType());                
              list.add(data);
          }
      }
      
      log.debug("End browseLevels");
      return list;
  }
  
  private Collection browseData(String instance, String source, int agentType) 
  		throws Exception {
	  ArrayList list = new ArrayList();
	  HostDataItem returnObject = browsePath(instance, source, agentType);
	
	  if (returnObject != null && returnObject.getDirDataItemExList() != null) {
	      ArrayList dirDataList = returnObject.getDirDataItemExList();
	      for (int i = 0; i < dirDataList.size(); i++) {
	      	DirDataItemEx dirData = (DirDataItemEx)dirDataList.get(i);
	          
	          USBData data = new USBData();
	          data.setName(dirData.getDirDataItemEx_name());
	          data.setObjectType(dirData.getAsStatEx_objType());                
	          list.add(data);
	      }
	  }
	
	  return list;
  }
  
  private HostDataItem browsePath(String principal, String path, int agentType) 
    	throws Exception {
	  HostAgentDataItem agentData = new HostAgentDataItem();
	  HostDataItem data = null;
      
      try {
	      agentData.setAgentID((short)agentType);
	      agentData.setGenerateIDList(true);
	      agentData.setSecurityFlag(true);
	      agentData.setFirstLevelArr(null);
	      // Unlike the file-system browse, the security flag is set and a user name and password
	      // are sent, looked up by principal.
	      agentData.setUserName(clientAgentInfo.getUserName(principal));
	      agentData.setPassword(clientAgentInfo.getPassword(principal));
	      
	      data = OpenDirEx(path, agentData);
	      
	  } catch (Exception e) { 
		  // The cause is kept here.
		  throw new ProtocolException(e.getMessage(), e); 
	  }
      
      return data;
  }
}
