/*
 * Lists database instances, or the databases inside one instance, by exchanging TLI packets with a
 * remote agent over one socket. browse picks the path: the instance listing reads straight away,
 * while the database listing first sends a login and then reads. Each read sends a TLIHeader and a
 * NUL-separated payload, then collects LinkInfo records until an END_READ_DIR reply, and each
 * record's dev field becomes a name. open() creates the socket lazily, login and read share it,
 * and disconnect closes it.
 */
package com.ca.brightstor.arcserve.usb.oracle;

import com.ca.brightstor.arcserve.common.AbstractClientAgent;
import com.ca.brightstor.arcserve.common.IClientAgent;
import com.ca.brightstor.arcserve.common.ProtocolException;
import com.ca.brightstor.arcserve.usb.USBConstants;
import com.ca.brightstor.arcserve.usb.data.LinkInfo;
import com.ca.brightstor.arcserve.usb.data.TLIAccReq;
import com.ca.brightstor.arcserve.usb.data.TLIHeader;
import com.ca.brightstor.arcserve.usb.data.TLIPacket;
import com.ca.brightstor.arcserve.usb.util.Util;
import com.ca.brightstor.arcserve.usb.util.WriteUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class OracleClientAgent extends AbstractClientAgent implements
		IClientAgent {
	private static final Logger log = Logger.getLogger(OracleClientAgent.class);

	// the connection to the agent's TLI port, kept so that a login holds for the browse that follows
	private Socket socket;
	private DataInputStream in;
	private BufferedOutputStream out;

	public Collection browse(String source, String instanceName,
			String browseType) throws ProtocolException {
		try {
			// Any browseType other than INSTANCE, including an unknown one, takes the database
			// path; a null browseType fails inside the try and so also surfaces as a
			// ProtocolException.
			if (browseType.equals(OralceConstants.INSTANCE)) {
				return browseInstances();
			} else {
				return browseDatabases(instanceName, source);
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, including a refused login or a bad reply status, is rethrown as a
			// ProtocolException carrying only the message.
			throw new ProtocolException(e.getMessage());
		}
	}

	private Collection browseInstances() throws Exception {
		log.debug("Begin browseInstances");

		ArrayList instances = new ArrayList();
		// No login is sent before this read; an empty source with type "255" gives the 5-byte
		// payload described in browsePath.
		Collection entries = browsePath("", "255");

		Iterator iter = entries.iterator();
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

		// The login must come first on the same connection, since browsePath reuses the socket
		// that loginOracleAgent opened.
		boolean logined = loginOracleAgent(instanceName);

		if (!logined) {
			log.warn("Login oracle agent failed");
			throw new Exception("Login oracle agent failed");
		}

		ArrayList databases = new ArrayList();
		Collection entries = browsePath(source, "22");

		Iterator iter = entries.iterator();
		while (iter.hasNext()) {
			Database database = new Database();
			LinkInfo li = (LinkInfo) iter.next();
			database.setName(li.dev);
			databases.add(database);
		}

		log.debug("End browseDatabases");
		return databases;
	}

	private void open() throws IOException {
		// Connects only when there is no socket, so repeated calls reuse one connection; after
		// disconnect clears the field, the next call reconnects to the agent's IP on PORT_WINDOWS.
		if (socket == null) {
			socket = new Socket(clientAgentInfo.getIP(), USBConstants.PORT_WINDOWS);
			in = new DataInputStream(socket.getInputStream());
			out = new BufferedOutputStream(socket.getOutputStream());
		}
	}

	public void disconnect() throws ProtocolException {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				// A close error is only logged, so the field is still cleared and super.disconnect
				// still runs.
				log.warn("close failed", e);
			}
			socket = null;
		}
		super.disconnect();
	}

	/**
	 * Sends one LOGIN header, then a TLIAccReq body whose blkOffset is the fixed TLIAccReq length,
	 * and reads a single reply header; it returns true only for REQ_OK, and I/O errors propagate.
	 */
	private boolean loginOracleAgent(String instanceName) throws IOException {
		open();
		TLIHeader header = new TLIHeader();
		header.setSequenceNo(0x01);
		header.setCommand((char) USBConstants.LOGIN);
		header.setStatus(platform);
		header.setDevice((char) 0x17);
		header.setBlkOffset(TLIAccReq.TLIAccReq_LEN);

		TLIAccReq accReq = new TLIAccReq();
		accReq.setRoot(instanceName);
		accReq.setLoginID(clientAgentInfo.getUserName(instanceName).getBytes());
		accReq.setPaswd(Util.tngEncrypt(clientAgentInfo.getPassword(instanceName), TLIAccReq.PASSWORD_MAX));
		accReq.setUlEncryptMethod(USBConstants.TNGMethod);

		header.writeToStream(out, false);
		accReq.writeToStream(out);

		TLIHeader reply = new TLIHeader();
		reply.readFromStream(in);
		return reply.getStatus() == USBConstants.REQ_OK;
	}

	/**
	 * Builds a READ_DIR packet whose payload is source, NUL, type, NUL, with blkOffset holding
	 * that payload's byte length.
	 */
	private Collection browsePath(String source, String type) throws Exception {
		TLIHeader header = new TLIHeader();
		TLIPacket packet = new TLIPacket();
		header.setSequenceNo(0x01);
		header.setCommand((char) USBConstants.READ_DIR);
		header.setStatus(platform);
		header.setDevice((char) 0x17);
		packet.setHeader(header);

		if (source.equals("")) {
			// With no source the payload is NUL, "255", NUL: 1 + 3 + 1 = 5 bytes.
			header.setBlkOffset(0x05);
			packet.setRData("\0" + type + "\0");
		} else {
			// The 4 covers two NULs and a two-character type such as "22"; a source of "db01"
			// gives 4 + 4 = 8.
			header.setBlkOffset(source.getBytes().length + 0x04);
			packet.setRData(source + "\0" + type + "\0");
		}

		return browse(packet);
	}

	/**
	 * Sends the command once, then reads replies; END_READ_DIR ends the loop before its status is
	 * checked, and any other reply without REQ_OK aborts with that status.
	 */
	private Collection browse(TLIPacket cmdPacket) throws ProtocolException {
		log.debug("Begin browse");
		ArrayList list = new ArrayList();
		try {
			open();
			TLIHeader header = cmdPacket.getHeader();
			header.writeToStream(out, false);
			WriteUtil.writeString(cmdPacket.getRData(), header.getBlkOffset(), out, true);

			while (true) {
				TLIHeader reply = new TLIHeader();
				reply.readFromStream(in);
				if (reply.getCommand() == USBConstants.END_READ_DIR) {
					break;
				}
				if (reply.getStatus() != USBConstants.REQ_OK) {
					throw new ProtocolException(reply.getStatus(), "Browse oracle agent failed");
				}
				// the record is blkOffset bytes: read it whole, then parse it
				byte[] record = new byte[reply.getBlkOffset()];
				// readFully waits for all blkOffset bytes and throws EOFException if the stream
				// ends first, so LinkInfo never parses a short record.
				in.readFully(record);
				LinkInfo li = new LinkInfo();
				li.readFromStream(new ByteArrayInputStream(record), record.length);
				list.add(li);
			}
		} catch (IOException e) {
			throw new ProtocolException("Browse oracle agent failed", e);
		}
		log.debug("End browse");
		return list;
	}

}
