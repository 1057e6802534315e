package com.ca.brightstor.arcserve.usb.oracle;

import com.ca.brightstor.arcserve.common.AbstractClientAgent;
import com.ca.brightstor.arcserve.common.IClientAgent;
import com.ca.brightstor.arcserve.common.ProtocolException;
import com.ca.brightstor.arcserve.usb.data.LinkInfo;
import com.ca.brightstor.arcserve.usb.data.TLIHeader;
import com.ca.brightstor.arcserve.usb.data.TLIPacket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class OracleClientAgent extends AbstractClientAgent implements
		IClientAgent {
	private static final Logger log = Logger.getLogger(OracleClientAgent.class);

	public Collection browse(String source, String instanceName,
			String browseType) throws ProtocolException {
		try {
			if (browseType.equals(OralceConstants.INSTANCE)) {
				return browseInstances();
			} else {
				return browseDatabases(instanceName, source);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new ProtocolException(e.getMessage());
		}
	}

	private Collection browseInstances() throws Exception {
		log.debug("Begin browseInstances");

		ArrayList instances = new ArrayList();
		Collection temp = browsePath("", "255");

		Iterator iter = temp.iterator();
		while (iter.hasNext()) {
			Instance instance = new Instance();
			LinkInfo li = (LinkInfo) iter.next();
			instance.setName(li.dev);
			instances.add(instance);
		}

		log.debug("End browseInstances");
		return instances;
	}

	private Collection browseDatabases(String instanceName, String source)
			throws Exception {
		log.debug("Begin browseDatabases");
		log.debug("instanceName:" + instanceName);
		log.debug("source:" + source);

		boolean logined = loginOracleAgent(instanceName);

		if (!logined) {
			log.warn("Login oracle agent failed");
			throw new Exception("Login oracle agent failed");
		}

		ArrayList databases = new ArrayList();
		Collection temp = browsePath(source, "22");

		Iterator iter = temp.iterator();
		while (iter.hasNext()) {
			Database database = new Database();
			LinkInfo li = (LinkInfo) iter.next();
			database.setName(li.dev);
			databases.add(database);
		}

		log.debug("End browseDatabases");
		return databases;
	}

	private boolean loginOracleAgent(String instanceName) {
		return false;
	}

	private Collection browsePath(String source, String type) throws Exception {
		TLIHeader header = new TLIHeader();
		TLIPacket packet = new TLIPacket();
		header.setSequenceNo((short) 0x01);
		header.setCommand((char) 0x0F);
		header.setStatus(platform);
		header.setDevice((char) 0x17);
		packet.setHeader(header);

		if (source.equals("")) {
			header.setBlkOffset((short) 0x05);
			packet.setRData("" + type + "");
		} else {
			header.setBlkOffset(source.getBytes().length + 0x04);
			packet.setRData(source + "" + type + "");
		}

		return browse(packet);
	}

	private Collection browse(TLIPacket cmdPacket) throws ProtocolException {
		log.debug("Begin browse");
		ArrayList list = new ArrayList();
		return list;
	}

}
