/*
 * Stand-in for the agent host that the native usb4j library talks to, which
 * can't be had. libusb4j.so (stubs/usb4j.c) hands each native call of USBJNI
 * to the method of the same name here. The host's content is the folder named
 * by the system property usb4j.root, read at each call; the user name and
 * password it accepts are the system properties usb4j.user and usb4j.password.
 * When the library loads, it also starts answering the Oracle agent's TLI
 * port on loopback, from the folder's 1050/<instance>/<database>.
 */
package usb4j;

import com.ca.brightstor.arcserve.usb.USBConstants;
import com.ca.brightstor.arcserve.usb.data.DirDataItemEx;
import com.ca.brightstor.arcserve.usb.data.HostAgentDataItem;
import com.ca.brightstor.arcserve.usb.data.HostDataItem;
import com.ca.brightstor.arcserve.usb.data.TLIAccReq;
import com.ca.brightstor.arcserve.usb.data.TLIHeader;
import com.ca.brightstor.arcserve.usb.util.ReadUtil;
import com.ca.brightstor.arcserve.usb.util.Util;
import com.ca.brightstor.arcserve.usb.util.WriteUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class AgentHost {
	/** The Universal Agent's version that a login returns. */
	static final int AGENT_VERSION = 12;

	static {
		try {
			ServerSocket server = new ServerSocket(USBConstants.PORT_WINDOWS, 50, InetAddress.getLoopbackAddress());
			start(() -> {
				try {
					while (true) {
						Socket client = server.accept();
						start(() -> serveTli(client));
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			});
		} catch (IOException e) {
			System.err.println("usb4j stand-in: the TLI port is not served: " + e);
		}
	}

	static void start(Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
	}

	static File root() {
		return new File(System.getProperty("usb4j.root", ""));
	}

	static boolean accepted(String user, String password) {
		return user != null && user.equals(System.getProperty("usb4j.user"))
				&& password != null && password.equals(System.getProperty("usb4j.password"));
	}

	/** The entries of a folder in order of name, or null when it is missing. */
	static File[] list(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			Arrays.sort(files);
		}
		return files;
	}

	static void session(HostDataItem hostData, HostDataItem newHostData) {
		newHostData.setHostData_ip(hostData.getHostData_ip());
		newHostData.setHostData_hostName(hostData.getHostData_hostName());
		newHostData.setHostData_platform(hostData.getHostData_platform());
		newHostData.setAgentInfo_usAgentUSB(AGENT_VERSION);
		newHostData.setAgentInfo_flag(USBConstants.UNICODE_AGENT);
	}

	static int UASessionLogin(HostDataItem hostData, ArrayList list, String user, String passwd,
			int bLogin, Object newHostData, Object newDirDataList) {
		if (!accepted(user, passwd) || !root().isDirectory()) {
			return USBConstants.LOGIN_FAILED;
		}
		session(hostData, (HostDataItem) newHostData);
		return 0;
	}

	static int UASessionLogout(HostDataItem hostData, ArrayList list) {
		return 0;
	}

	static int OpenDirEx(HostDataItem hostData, ArrayList list, String path, short type,
			HostAgentDataItem agent, HostDataItem newHostData, ArrayList newDirDataList) throws IOException {
		if (agent.isSecurityFlag() && !accepted(agent.getUserName(), agent.getPassword())) {
			return USBConstants.LOGIN_FAILED;
		}
		ArrayList<Short> ids = new ArrayList<Short>();
		if (agent.getAgentID() == USBConstants.USB_UNIVAG && path.equals("/")) {
			File[] agents = root().listFiles(File::isDirectory);
			if (agents == null) {
				return USBConstants.CANT_FINDFIRST;
			}
			Arrays.sort(agents, Comparator.comparing((File f) -> Integer.valueOf(f.getName())));
			for (File agentDir : agents) {
				for (File f : list(agentDir)) {
					newDirDataList.add(item(f, 0));
					ids.add(Short.valueOf(agentDir.getName()));
				}
			}
		} else {
			File[] files = list(new File(root(), agent.getAgentID() + path));
			if (files == null) {
				return USBConstants.CANT_FINDFIRST;
			}
			for (File f : files) {
				newDirDataList.add(item(f, f.isDirectory() ? 0x4000 : 0x8000));
				ids.add(agent.getAgentID());
			}
		}
		if (agent.isGenerateIDList()) {
			short[] arr = new short[ids.size()];
			for (int i = 0; i < arr.length; i++) {
				arr[i] = ids.get(i);
			}
			agent.setFirstLevelArr(arr);
		}
		session(hostData, newHostData);
		return 0;
	}

	static int ReadDirProp(HostDataItem hostData, ArrayList list, String path, short type,
			HostAgentDataItem agent, HostDataItem newHostData, ArrayList newDirDataList) throws IOException {
		File file = new File(root(), agent.getAgentID() + path);
		if (!file.isFile()) {
			return USBConstants.CANT_FINDFIRST;
		}
		DirDataItemEx item = item(file, 0x8000);
		byte[] properties = Files.readAllBytes(file.toPath());
		item.setDirDataItemEx_properties(properties);
		item.setDirDataItemEx_proplength(properties.length);
		newDirDataList.add(item);
		session(hostData, newHostData);
		return 0;
	}

	/** One entry as a Windows agent describes it (nLink 0). */
	static DirDataItemEx item(File f, int mode) throws IOException {
		DirDataItemEx item = new DirDataItemEx();
		item.setDirDataItemEx_name(f.getName());
		item.setAsStatEx_mode(mode);
		item.setAsStatEx_size(f.isFile() ? f.length() : 0);
		item.setAsStatEx_mtime(f.lastModified() / 1000);
		boolean writable = Files.getPosixFilePermissions(f.toPath()).contains(PosixFilePermission.OWNER_WRITE);
		item.setAsStatEx_nwAttr((writable ? 0 : 1) | (f.getName().startsWith(".") ? 2 : 0));
		return item;
	}

	/** Answers LOGIN and READ_DIR requests on one connection to the TLI port. */
	static void serveTli(Socket client) {
		String loggedIn = null;
		try (Socket socket = client) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			BufferedOutputStream out = new BufferedOutputStream(socket.getOutputStream());
			while (true) {
				TLIHeader request = new TLIHeader();
				request.readFromStream(read(in, TLIHeader.TLI_HEADER_LEN));
				DataInputStream body = read(in, request.getBlkOffset());
				File instances = new File(root(), "1050");
				if (request.getCommand() == USBConstants.LOGIN) {
					TLIAccReq req = TLIAccReq.readFromStream(body);
					String user = ReadUtil.readString(new ByteArrayInputStream(req.getLoginID()), TLIAccReq.LOGIN_MAX);
					byte[] password = Util.tngEncrypt(System.getProperty("usb4j.password"), TLIAccReq.PASSWORD_MAX);
					boolean ok = !req.getRoot().isEmpty() && new File(instances, req.getRoot()).isDirectory()
							&& user.equals(System.getProperty("usb4j.user")) && Arrays.equals(req.getPaswd(), password);
					loggedIn = ok ? req.getRoot() : null;
					reply(out, USBConstants.LOGIN, ok ? USBConstants.REQ_OK : USBConstants.LOGIN_FAILED, 0);
				} else if (request.getCommand() == USBConstants.READ_DIR) {
					// rData is "source\0type\0"
					String source = ReadUtil.readString(body);
					String type = ReadUtil.readString(body);
					File dir = null;
					if (type.equals("255")) {
						dir = instances;
					} else if (type.equals("22") && source.equals(loggedIn)) {
						dir = new File(instances, source);
					}
					File[] entries = dir == null ? null : list(dir);
					if (entries == null) {
						reply(out, USBConstants.READ_DIR, USBConstants.CANT_FINDFIRST, 0);
					} else {
						for (File f : entries) {
							DirDataItemEx item = item(f, f.isDirectory() ? 0x4000 : 0x8000);
							reply(out, USBConstants.READ_DIR, USBConstants.REQ_OK, 44 + f.getName().getBytes().length + 1);
							long[] stat = {item.getAsStatEx_mode(), 0, 0, 0, 0, 0, item.getAsStatEx_mtime(), 0,
									item.getAsStatEx_size(), item.getAsStatEx_nwAttr()};
							for (long value : stat) {
								WriteUtil.writeLong(value, out);
							}
							WriteUtil.writeChar('\0', out);
							WriteUtil.writeChar('\0', out);
							WriteUtil.writeInt(0, out);
							WriteUtil.writeString(f.getName(), out);
						}
						reply(out, USBConstants.END_READ_DIR, USBConstants.REQ_OK, 0);
					}
				} else {
					return;
				}
				out.flush();
			}
		} catch (EOFException e) {
			// the client closed the connection
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	static DataInputStream read(DataInputStream in, int length) throws IOException {
		byte[] bytes = new byte[length];
		in.readFully(bytes);
		return new DataInputStream(new ByteArrayInputStream(bytes));
	}

	static void reply(BufferedOutputStream out, int command, int status, int blkOffset) throws IOException {
		TLIHeader header = new TLIHeader();
		header.setCommand((char) command);
		header.setStatus(status);
		header.setBlkOffset(blkOffset);
		header.writeToStream(out, false);
	}
}
