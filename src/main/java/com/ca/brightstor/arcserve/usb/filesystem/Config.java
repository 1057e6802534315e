package com.ca.brightstor.arcserve.usb.filesystem;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Config {
	private Document doc = null;
	
	public static final String HOST_ATTR_NAME = "name";
	public static final String HOST_ATTR_IP = "IP";
	public static final String HOST_ATTR_TCP_PORT = "TCPPort";
	public static final String HOST_ATTR_UDP_PORT = "UDPPort";
	
	private static XPath xPath = XPathFactory.newInstance().newXPath();
	
	public Config(InputStream is) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		docBuilderFactory.setIgnoringComments(true);
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		docBuilderFactory.setExpandEntityReferences(false);

		DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		doc = docBuilder.parse(is);
	}

	private int parseInt(String val) {
		int retVal = 0;
		
		try {
			retVal = Integer.parseInt(val);
		} catch (Exception ex) {
			retVal = 0;
		}
		
		return retVal;
	}
	
	private String getHostAttrByAttr(String key, String keyValue, String attrName) {
		String retVal = null;
		
		if (doc != null && isValidHostAttr(key) && isValidHostAttr(attrName)) {
			try {
				NodeList nodeList = (NodeList) xPath.evaluate("//PortConfig/Host", 
							doc, XPathConstants.NODESET);
				
				// The key value is compared here rather than inside the XPath expression
				if (nodeList != null) {
					for (int i = 0; i < nodeList.getLength(); i++) {
						Node keyNode = nodeList.item(i).getAttributes().getNamedItem(key);
						if (keyNode != null && keyNode.getNodeValue().equals(keyValue)) {
							retVal = nodeList.item(i).getAttributes().getNamedItem(attrName).getNodeValue();
							break;
						}
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				retVal = null;
			}
		}
		
		return retVal;
	}
	
	private boolean isValidHostAttr(String attrName) {
		return attrName.equalsIgnoreCase(HOST_ATTR_IP) 	|| 
			   attrName.equalsIgnoreCase(HOST_ATTR_NAME) 	|| 
			   attrName.equalsIgnoreCase(HOST_ATTR_TCP_PORT) ||
			   attrName.equalsIgnoreCase(HOST_ATTR_UDP_PORT);
	}
	
	// Get the TCP port of the host by name, return zero if the port cannot be retrieved
	public int getTCPPortByHostName(String hostName) {
		return parseInt(getHostAttrByAttr(HOST_ATTR_NAME, hostName, HOST_ATTR_TCP_PORT));
	}

	
	// Get the UDP port of the host by name, return zero if the port cannot be retrieved
	public int getUDPPortByHostName(String hostName) {
		return parseInt(getHostAttrByAttr(HOST_ATTR_NAME, hostName, HOST_ATTR_UDP_PORT));
	}
	
	// Get the TCP port of the host by IP address, return zero if the port cannot be retrieved
	public int getTCPPortByIP(String ip) {
		return parseInt(getHostAttrByAttr(HOST_ATTR_IP, ip, HOST_ATTR_TCP_PORT));
	}

	// Get the UDP port of the host by IP address, return zero if the port cannot be retrieved
	public int getUDPPortByIP(String ip) {
		return parseInt(getHostAttrByAttr(HOST_ATTR_IP, ip, HOST_ATTR_UDP_PORT));
	}
	
	public static void main(String[] args) throws Exception {
		FileInputStream is = new FileInputStream("c:\\temp\\data.xml");

		Config config = new Config(is);
		System.out.println(config.getTCPPortByHostName("testhost.example"));
		System.out.println(config.getUDPPortByHostName("testhost.example"));
		System.out.println(config.getTCPPortByIP("203.0.113.10"));
		System.out.println(config.getUDPPortByIP("203.0.113.10"));
		
		is.close();
	}
}
