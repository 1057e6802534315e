/*
 * Finds entries of agent ID USB_NT_MSSQL among the agents a host reports, and works out a
 * database's recovery mode. getDiskName opens the root through OpenDirEx and pairs each
 * first-level agent ID with the directory item at the same index. getSQLServerRecoveryMode either
 * searches the path text for a marker or reads directory properties through UAReadDirProp and
 * parses each item's XML with getRecoveryMode.
 */
package com.ca.brightstor.arcserve.usb.sqlserver;

import com.ca.brightstor.arcserve.common.AbstractClientAgent;
import com.ca.brightstor.arcserve.common.IClientAgent;
import com.ca.brightstor.arcserve.common.ProtocolException;
import com.ca.brightstor.arcserve.usb.USBConstants;
import com.ca.brightstor.arcserve.usb.data.DirDataItemEx;
import com.ca.brightstor.arcserve.usb.data.HostAgentDataItem;
import com.ca.brightstor.arcserve.usb.data.HostDataItem;

import java.io.IOException;
import java.io.StringBufferInputStream;
import java.util.Collection;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SQLServerClientAgent extends AbstractClientAgent implements
		IClientAgent {
	

	public Collection browse(String path, String instanceName,
			String browseType) throws ProtocolException {
		return null;
	}
	
	/**
	 * Returns the first USB_NT_MSSQL entry whose name equals diskName, ignoring case, or with a
	 * null diskName the first such entry with an empty name; returns null when nothing matches.
	 */
	public String getDiskName(String diskName) throws ProtocolException {
		HostAgentDataItem hostAgentDataItem = new HostAgentDataItem();
		hostAgentDataItem.setAgentID((short) USBConstants.USB_UNIVAG);
		hostAgentDataItem.setGenerateIDList(true);
		hostAgentDataItem.setSecurityFlag(false);
		// The array is cleared here and read back from the same item after OpenDirEx.
		hostAgentDataItem.setFirstLevelArr(null);
		try {
			HostDataItem hostDataItem = OpenDirEx("/", hostAgentDataItem);
			short[] array = hostAgentDataItem.getFirstLevelArr();
			if ((hostDataItem != null) && (array != null)) {
				for (int i = 0; i < array.length; i++) {
					int agentID = array[i];
					// Index i ties the ID array to the directory item list, so both must list the
					// agents in the same order.
					DirDataItemEx item = hostDataItem.getDirDataItem(i);
					if (agentID == USBConstants.USB_NT_MSSQL) {
						String str = item.getDirDataItemEx_name();
						// An empty pattern with an empty replacement leaves the text unchanged, so
						// temp equals str.
						String temp = str.replaceAll("", "");
						if ((diskName == null) && (temp.length() == 0))
							return str;
						if ((temp == null) || (diskName == null)
								|| (!temp.equalsIgnoreCase(diskName)))
							continue;
						return str;
					}

				}
			}
		} catch (Exception e) {
			throw new ProtocolException("", e);
		}
		return null;
	}
	public int getSQLServerRecoveryMode(String fullPath, int type)
			throws ProtocolException {
		if ((fullPath == null) || (fullPath.length() < 1)) {
			throw new ProtocolException("invalid parameter - path");
		}
		if (type == 1) {
			String str = "trunc. log on chkpt.";
			int value = fullPath.indexOf(str);
			// indexOf must be above 0, so the marker must follow at least one character: "db
			// trunc. log on chkpt." gives 3 and SIMPLE, while a path that starts with the marker
			// or lacks it gives FULL.
			if (value > 0) {
				return USBConstants.SQL_RECOVERYMODE_SIMPLE;
			}
			return USBConstants.SQL_RECOVERYMODE_FULL;
		} else {
			int mode = 0;
			try {
				HostDataItem hostDataItem = UAReadDirProp(fullPath);
				for (int i = 0; i < hostDataItem.getDirDataItemExList().size(); i++) {
					DirDataItemEx item = (DirDataItemEx) hostDataItem
							.getDirDataItemExList().get(i);
					mode = getRecoveryMode(item
							.getDirDataItemEx_properties(), item
							.getDirDataItemEx_proplength());
					// The first item that yields a nonzero mode wins; 0 means no item gave one.
					if (mode != 0) {
						break;
					}
				}
				return mode;
			} catch (Exception e) {
				throw new ProtocolException("", e);
			}
		}	
	}

	/**
	 * Decodes the buffer with the platform charset, parses it as XML and maps the recovery node's
	 * text, ignoring case, as simple, full or bulk_logged. A missing node evaluates to an empty
	 * string and a parse error is only printed, and both leave 0.
	 */
	private int getRecoveryMode(byte[] buffer, long length) {
		int result = 0;
		String str = new String(buffer);
		StringBufferInputStream stringBufferInputStream = new StringBufferInputStream(
				str);
		try {
			// parse without resolving external entities
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			Document document = dbf.newDocumentBuilder().parse(
					new InputSource(stringBufferInputStream));
			XPathFactory xf = XPathFactory.newInstance();
			XPath xpath = xf.newXPath();
			String recovery = xpath.evaluate(
					"/database_property/database_info/recovery", document);
			if ("simple".equalsIgnoreCase(recovery))
				result = USBConstants.SQL_RECOVERYMODE_SIMPLE;
			if ("full".equalsIgnoreCase(recovery))
				result = USBConstants.SQL_RECOVERYMODE_FULL;
			if ("bulk_logged".equalsIgnoreCase(recovery))
				result = USBConstants.SQL_RECOVERYMODE_LOG;
		} catch (XPathExpressionException | ParserConfigurationException
				| SAXException | IOException e) {
			e.printStackTrace();
		} finally {
			if (stringBufferInputStream != null)
				try {
					stringBufferInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return result;
	}

}
