/*
 * Converts a fixed-layout access request record to and from data streams. read fills the outer
 * object field by field from a DataInputStream and hands off to the nested NODE_INFO, which in
 * turn hands off to APPTLK_ADDR. write emits the same fields in the same order to a
 * BufferedOutputStream and flushes once at the end. The two methods must stay in lockstep: if a
 * field is added, removed or moved in one but not the other, every later field is read from the
 * wrong offset.
 */
package com.ca.brightstor.arcserve.usb.data;

import com.ca.brightstor.arcserve.usb.util.ReadUtil;
import com.ca.brightstor.arcserve.usb.util.WriteUtil;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class TLIAccReqEx{
	public static final int TLIAccReq_EX_LENTH = 2048;
	/**
	 * These widths are passed by both read and write for the matching string or byte field, so
	 * each side uses the same size for it.
	 */
	public static final int SOURCE_MAX_EX = 256;
	public static final int LOGIN_MAX_EX = 512;
	public static final int PASSWORD_MAX_EX = 512;
	public static final int ASHOST_SERVER_MAX = 256;
	
	public static final int RESERVE_LENGTH = 376;
	
	
	private String root = new String();
	/**
	 * Both credential buffers start at full width because read fills them in place with readFully,
	 * which consumes exactly the array's current length, while write always emits LOGIN_MAX_EX and
	 * PASSWORD_MAX_EX bytes. Any array passed to setLoginID or setPaswd should keep that length so
	 * the two directions match.
	 */
	private byte [] loginID =  new byte [ LOGIN_MAX_EX ];
	private byte [] paswd =  new byte [ PASSWORD_MAX_EX ];
	
	private int obj_type;
	private char acceptEA;
	private char opMode;
	
	private long ulEncryptMethod;
	private long ulEncryptionScheme;

	private String ArcHostServer = new String();
	private long extension;
	private long extensionSize;

	private NODE_INFO nodeInfo = new NODE_INFO();
	private String reserved = new String();
	
	
	//读取流
	public TLIAccReqEx read(DataInputStream in) throws IOException{
		
		// Fields are consumed in wire order, and the method returns this so a new instance can be
		// built and filled in one expression. readFully throws EOFException on a short stream, and
		// fields read before the failure keep their new values.
		setRoot(ReadUtil.readString(in,SOURCE_MAX_EX));
		in.readFully(loginID);
		in.readFully(paswd);
		setObj_type(ReadUtil.readInt(in));
		setAcceptEA(ReadUtil.readChar(in));
		setOpMode(ReadUtil.readChar(in));
		setUlEncryptMethod(ReadUtil.readLong(in));
		setUlEncryptionScheme(ReadUtil.readLong(in));
		setArcHostServer(ReadUtil.readString(in,ASHOST_SERVER_MAX));
		setExtension(ReadUtil.readLong(in));
		setExtensionSize(ReadUtil.readLong(in));
		// A fresh NODE_INFO replaces the field instead of being filled in place, so a reference
		// taken earlier from getNodeInfo keeps its old values.
		NODE_INFO nodeInfo = new NODE_INFO();
		nodeInfo.read(in);
		setNodeInfo(nodeInfo);
		setReserved(ReadUtil.readString(in, RESERVE_LENGTH));
		
		return this;
	}
	
	
	/**
	 * 写流方法
	 * @param out
	 * @throws IOException 
	 */
	 public void write(BufferedOutputStream out) throws IOException{
		 
		 // The order below mirrors read exactly. root and ArcHostServer go out at SOURCE_MAX_EX
		 // and ASHOST_SERVER_MAX widths so the receiver reads them back at the same sizes.
		 WriteUtil.writeString(root, SOURCE_MAX_EX, out);
		 
		 
		 WriteUtil.writeBytes(loginID,LOGIN_MAX_EX,out);
		 
		 WriteUtil.writeBytes(paswd, PASSWORD_MAX_EX, out);
		 WriteUtil.writeInt(obj_type, out);
		 WriteUtil.writeChar(acceptEA, out);
		 WriteUtil.writeChar(opMode, out);
		 WriteUtil.writeLong(ulEncryptMethod, out);
		 WriteUtil.writeLong(ulEncryptionScheme, out);
		 WriteUtil.writeString(ArcHostServer, ASHOST_SERVER_MAX, out);
		 WriteUtil.writeLong(extension, out);
		 WriteUtil.writeLong(extensionSize, out);
		 // The nested write methods do not flush. The single flush below pushes the whole record,
		 // their bytes included, out of the buffer.
		 nodeInfo.write(out);
		 
		 WriteUtil.writeString(reserved, RESERVE_LENGTH , out);
		 
		 out.flush();
		 
	 }
	 
	
	 
	 /**
	 * Returns srcBytes zero-padded to destLen; returns srcBytes itself when it is null or already long enough.
	 * @param srcBytes
	 * @param destLen
	 * @return
	 */
	public static byte[] getFixLenthBytes(byte[] srcBytes, int destLen){
		// The input is aliased first, so no copy is made unless padding is needed. For example, a
		// 3-byte source with destLen 5 yields a new 5-byte array holding those three bytes then
		// two zeros, while a 5-byte source with destLen 3 comes back as the same 5-byte array, not
		// truncated.
		byte[] destBytes = srcBytes;
		if(srcBytes != null && destLen > srcBytes.length ){
			destBytes = new byte[destLen];
			System.arraycopy(srcBytes, 0, destBytes, 0, srcBytes.length);
			for(int i = srcBytes.length; i< destLen ; i ++){
				destBytes[i] = 0;
			}
		}
		return destBytes;
	}

	/**
	 * Node description written inline in the outer record, between extensionSize and the trailing
	 * reserved string. Its read and write must keep the same field order.
	 */
	public static class NODE_INFO{
		public static final int NODE_INFO_LEN = 116;
		private APPTLK_ADDR app_addr = new APPTLK_ADDR();
		private long ip_addr;
		/**
		 * ipx_addr, reserved and rc_id are read in place by readFully at their allocated sizes of
		 * 10, 3 and 8 bytes. write uses each array's current length, so a setter given a different
		 * length changes how many bytes are consumed and produced.
		 */
		private byte []ipx_addr = new byte[10];
		private byte [] reserved = new byte [3];
		private char major_version;
		private char minor_version;
		private char revision;
		private int usProtocolType;
		private int usNodeType ;
		private long status ;
		private byte []rc_id =new byte[8];
		private int usport ;
		private int reserved2 ;
		private long dwSrvOptions ;
		
		
		public void read(DataInputStream in) throws IOException{
			
			// The address block comes first on the wire, ahead of ip_addr.
			APPTLK_ADDR apptlk_address = new APPTLK_ADDR();
			apptlk_address.read(in);
		
			setApp_addr(apptlk_address);


			setIp_addr(ReadUtil.readLong(in));
			in.readFully(ipx_addr);

			in.readFully(reserved);
			setMajor_version(ReadUtil.readChar(in));
			setMinor_version(ReadUtil.readChar(in));
			setRevision(ReadUtil.readChar(in));
			setUsProtocolType(ReadUtil.readInt(in));
			setUsNodeType(ReadUtil.readInt(in));
			setStatus(ReadUtil.readLong(in));
			in.readFully(rc_id);
			setUsport(ReadUtil.readInt(in));
			setReserved2(ReadUtil.readInt(in));
			setDwSrvOptions(ReadUtil.readLong(in));
		}
		
		public void write(BufferedOutputStream out) throws IOException{
			// Same order as read. Nothing is flushed here; the enclosing TLIAccReqEx.write
			// flushes.
			app_addr.write(out);
			WriteUtil.writeLong(ip_addr, out);
			WriteUtil.writeBytes(ipx_addr, ipx_addr.length, out);
			WriteUtil.writeBytes(reserved, reserved.length, out);
			WriteUtil.writeChar(major_version, out);
			WriteUtil.writeChar(minor_version, out);
			WriteUtil.writeChar(revision, out);
			WriteUtil.writeInt(usProtocolType, out);
			WriteUtil.writeInt(usNodeType, out);
			WriteUtil.writeLong(status, out);
			WriteUtil.writeBytes(rc_id, rc_id.length, out);
			WriteUtil.writeInt(usport, out);
			WriteUtil.writeInt(reserved2, out);
			WriteUtil.writeLong(dwSrvOptions, out);
		}

		public APPTLK_ADDR getApp_addr() {
			return app_addr;
		}

		public void setApp_addr(APPTLK_ADDR app_addr) {
			this.app_addr = app_addr;
		}

		public long getDwSrvOptions() {
			return dwSrvOptions;
		}

		public void setDwSrvOptions(long dwSrvOptions) {
			this.dwSrvOptions = dwSrvOptions;
		}

		public long getIp_addr() {
			return ip_addr;
		}

		public void setIp_addr(long ip_addr) {
			this.ip_addr = ip_addr;
		}

		/**
		 * Returns the internal array itself, so changes a caller makes to it go out on the next
		 * write.
		 */
		public byte[] getIpx_addr() {
			return ipx_addr;
		}

		public void setIpx_addr(byte[] ipx_addr) {
			this.ipx_addr = ipx_addr;
		}

		public char getMajor_version() {
			return major_version;
		}

		public void setMajor_version(char major_version) {
			this.major_version = major_version;
		}

		public char getMinor_version() {
			return minor_version;
		}

		public void setMinor_version(char minor_version) {
			this.minor_version = minor_version;
		}

		public byte[] getRc_id() {
			return rc_id;
		}

		public void setRc_id(byte[] rc_id) {
			this.rc_id = rc_id;
		}

		public byte[] getReserved() {
			return reserved;
		}

		public void setReserved(byte[] reserved) {
			this.reserved = reserved;
		}

		public int getReserved2() {
			return reserved2;
		}

		public void setReserved2(int reserved2) {
			this.reserved2 = reserved2;
		}

		public char getRevision() {
			return revision;
		}

		public void setRevision(char revision) {
			this.revision = revision;
		}

		public long getStatus() {
			return status;
		}

		public void setStatus(long status) {
			this.status = status;
		}

		public int getUsNodeType() {
			return usNodeType;
		}

		public void setUsNodeType(int usNodeType) {
			this.usNodeType = usNodeType;
		}

		public int getUsport() {
			return usport;
		}

		public void setUsport(int usport) {
			this.usport = usport;
		}

		public int getUsProtocolType() {
			return usProtocolType;
		}

		public void setUsProtocolType(int usProtocolType) {
			this.usProtocolType = usProtocolType;
		}
		
	}
	
	/**
	 * Holds two names of width LEN each, so the pair spans 2 x 36 = 72, the value held in
	 * APPTLK_ADDR_LEN.
	 */
	public static class APPTLK_ADDR{
		
		public static final int APPTLK_ADDR_LEN = 72;
		
		public APPTLK_ADDR(){
			machine_name = new String();
			zone_name = new String();
		}
		public static final int LEN = 36;
		
		
		public void write(BufferedOutputStream out) throws IOException{
		 WriteUtil.writeString(machine_name, LEN, out);
		 WriteUtil.writeString(zone_name, LEN, out);
		}
		
		
		String machine_name = new String();
		String zone_name = new String();
		
		
		/**
		 * machine_name is read before zone_name, the same order write emits them.
		 */
		public void read(DataInputStream in) throws IOException{
			setMachine_name(ReadUtil.readString(in, LEN));
			setZone_name(ReadUtil.readString(in, LEN));
		}
		public String getMachine_name() {
			return machine_name;
		}
		public void setMachine_name(String machine_name) {
			this.machine_name = machine_name;
		}
		public String getZone_name() {
			return zone_name;
		}
		public void setZone_name(String zone_name) {
			this.zone_name = zone_name;
		}
		
		
	}

	public char getAcceptEA() {
		return acceptEA;
	}


	public void setAcceptEA(char acceptEA) {
		
		this.acceptEA = acceptEA;
		
	}


	public String getArcHostServer() {
		return ArcHostServer;
	}


	/**
	 * The value is written at ASHOST_SERVER_MAX width, after the two encryption fields.
	 */
	public void setArcHostServer(String arcHostServer) {
		ArcHostServer = arcHostServer;
	}



	public long getExtension() {
		return extension;
	}


	public void setExtension(long extension) {
		this.extension = extension;
	}


	public long getExtensionSize() {
		return extensionSize;
	}


	public void setExtensionSize(long extensionSize) {
		this.extensionSize = extensionSize;
	}


	/**
	 * Returns the live buffer that read fills in place. Editing its bytes changes what write sends
	 * without any call to setLoginID.
	 */
	public byte[] getLoginID() {
		return loginID;
	}


	public void setLoginID(byte[] loginID) {
		this.loginID = loginID;
	}


	public NODE_INFO getNodeInfo() {
		return nodeInfo;
	}


	public void setNodeInfo(NODE_INFO nodeInfo) {
		this.nodeInfo = nodeInfo;
	}


	public int getObj_type() {
		return obj_type;
	}


	public void setObj_type(int obj_type) {
		this.obj_type = obj_type;
	}


	public char getOpMode() {
		return opMode;
	}


	public void setOpMode(char opMode) {
		this.opMode = opMode;
	}


	/**
	 * Like the login buffer, this is the live array, read and written at PASSWORD_MAX_EX.
	 */
	public byte[] getPaswd() {
		return paswd;
	}


	public void setPaswd(byte[] paswd) {
		this.paswd = paswd;
	}


	/**
	 * The reserved text is the last field of the record, written at RESERVE_LENGTH width after the
	 * node block.
	 */
	public String getReserved() {
		return reserved;
	}


	public void setReserved(String reserved) {
		this.reserved = reserved;
	}


	/**
	 * root is the first field on the wire, at SOURCE_MAX_EX width.
	 */
	public String getRoot() {
		return root;
	}


	public void setRoot(String root) {
		this.root = root;
	}


	public long getUlEncryptionScheme() {
		return ulEncryptionScheme;
	}


	public void setUlEncryptionScheme(long ulEncryptionScheme) {
		this.ulEncryptionScheme = ulEncryptionScheme;
	}


	public long getUlEncryptMethod() {
		return ulEncryptMethod;
	}


	public void setUlEncryptMethod(long ulEncryptMethod) {
		this.ulEncryptMethod = ulEncryptMethod;
	}
}
