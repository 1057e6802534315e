/*
 * Carries a server node's address, version, protocol and option fields and converts them to and
 * from a fixed-layout binary record. readFromStream builds a new instance by reading each field in
 * sequence, starting with a nested AppTLKAddr. writeToStream emits the same fields in the same
 * order, so the two must be changed together to stay symmetric. String fields use fixed widths
 * held in static lengths shared by every instance.
 */
package com.ca.brightstor.arcserve.usb.data;

import com.ca.brightstor.arcserve.usb.util.Debug;
import com.ca.brightstor.arcserve.usb.util.ReadUtil;
import com.ca.brightstor.arcserve.usb.util.WriteUtil;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class NodeInfo {
    /**
     * Fixed byte widths for the ipx address, reserved and rcID strings, used identically by the
     * reader and the writer. They are static and not final, so a change applies to every instance.
     */
    private static int IPXADDR_LENGTH = 10;
    private static int RESERVED_LENGTH = 3;
    private static int RCID_LENGTH = 8;

    public static int SRV_VSS_SUPPORT = 0x00000001;

    private AppTLKAddr appTLKAddr;
    private long ipAddr;             //Server IP address
    private String ipxAddr;         //IPX address of the Server
    private String reserved;
    private char majorVersion;
    private char minorVersion;
    private char reVersion;
    private int usProtocolType;
    private int usNodeType;
    private long status;
    private String rcID;
    private int usPort;
    private int reserved2;
    private long dwSrvOptions;


    /**
     * Starts every reference field with a non-null value, so writeToStream has an address object
     * and strings to pass even if no setter was called.
     */
    public NodeInfo() {
        this.setAppTLKAddr(new AppTLKAddr());
        ipxAddr = new String();
        reserved = new String();
        rcID = new String();
    }


    public static int getRESERVED_LENGTH() {
        return RESERVED_LENGTH;
    }

    /**
     * Changes the reserved width for all instances at once, affecting both reading and writing.
     * The peer must use the same width, or every later field shifts.
     */
    public static void setRESERVED_LENGTH(int reserved_length) {
        RESERVED_LENGTH = reserved_length;
    }

    public long getDwSrvOptions() {
        return dwSrvOptions;
    }

    public void setDwSrvOptions(long dwSrvOptions) {
        this.dwSrvOptions = dwSrvOptions;
    }

    public long getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(long ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getIpxAddr() {
        return ipxAddr;
    }

    public void setIpxAddr(String ipxAddr) {
        this.ipxAddr = ipxAddr;
    }

    public char getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(char majorVersion) {
        this.majorVersion = majorVersion;
    }

    public char getMinorVersion() {
        return minorVersion;
    }

    public void setMinorVersion(char minorVersion) {
        this.minorVersion = minorVersion;
    }

    public String getRcID() {
        return rcID;
    }

    public void setRcID(String rcID) {
        this.rcID = rcID;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public int getReserved2() {
        return reserved2;
    }

    public void setReserved2(int reserved2) {
        this.reserved2 = reserved2;
    }

    public char getReVersion() {
        return reVersion;
    }

    public void setReVersion(char reVersion) {
        this.reVersion = reVersion;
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

    public int getUsPort() {
        return usPort;
    }

    public void setUsPort(int usPort) {
        this.usPort = usPort;
    }

    public int getUsProtocolType() {
        return usProtocolType;
    }

    public void setUsProtocolType(int usProtocolType) {
        this.usProtocolType = usProtocolType;
    }

    public AppTLKAddr getAppTLKAddr() {
        return appTLKAddr;
    }

    public void setAppTLKAddr(AppTLKAddr appTLKAddr) {
        this.appTLKAddr = appTLKAddr;
    }

    /**
     * Consumes one record from the stream and returns a fresh instance. The read order here is the
     * wire order and must match writeToStream field for field.
     */
    public static NodeInfo readFromStream(DataInputStream in) throws IOException {
        NodeInfo nodeInfo = new NodeInfo();

        // The nested address comes first, so its bytes precede the IP address on the wire.
        nodeInfo.setAppTLKAddr(AppTLKAddr.readFromStream(in));
        nodeInfo.setIpAddr(ReadUtil.readLong(in));
        nodeInfo.setIpxAddr(ReadUtil.readString(in, IPXADDR_LENGTH));
        nodeInfo.setReserved(ReadUtil.readString(in, RESERVED_LENGTH));
        nodeInfo.setMajorVersion(ReadUtil.readChar(in));
        nodeInfo.setMinorVersion(ReadUtil.readChar(in));
        nodeInfo.setReVersion(ReadUtil.readChar(in));
        nodeInfo.setUsProtocolType(ReadUtil.readInt(in));
        nodeInfo.setUsNodeType(ReadUtil.readInt(in));
        nodeInfo.setStatus(ReadUtil.readLong(in));
        nodeInfo.setRcID(ReadUtil.readString(in, RCID_LENGTH));
        nodeInfo.setUsPort(ReadUtil.readInt(in));
        nodeInfo.setReserved2(ReadUtil.readInt(in));
        nodeInfo.setDwSrvOptions(ReadUtil.readLong(in));

        // Trace dump of the decoded values; the nested address is not included.
        Debug.out("**************NodeInfo******************");
        Debug.out("IpAddr:" + nodeInfo.getIpAddr());
        Debug.out("IpxAddr:" + nodeInfo.getIpxAddr());
        Debug.out("Reserved:" + nodeInfo.getReserved());
        Debug.out("MajorVersion:" + nodeInfo.getMajorVersion());
        Debug.out("MinorVersion:" + nodeInfo.getMinorVersion());
        Debug.out("ReVersion:" + nodeInfo.getReVersion());
        Debug.out("UsProtocolType:" + nodeInfo.getUsProtocolType());
        Debug.out("UsNodeType:" + nodeInfo.getUsNodeType());
        Debug.out("setStatus:" + nodeInfo.getStatus());
        Debug.out("RcID:" + nodeInfo.getRcID());
        Debug.out("USport:" + nodeInfo.getUsPort());
        Debug.out("Reserved2:" + nodeInfo.getReserved2());
        Debug.out("DwSrvOptions:" + nodeInfo.getDwSrvOptions());
        Debug.out("**************NodeInfo******************");

        return nodeInfo;
    }

    /**
     * Writes the fields in the same order readFromStream reads them, passing each string with its
     * fixed width.
     */
    public void writeToStream(BufferedOutputStream out) throws IOException {
        appTLKAddr.writeToStream(out);
        WriteUtil.writeLong(ipAddr, out);
        WriteUtil.writeString(ipxAddr, IPXADDR_LENGTH, out);
        WriteUtil.writeString(reserved, RESERVED_LENGTH, out);
        WriteUtil.writeChar(majorVersion, out);
        WriteUtil.writeChar(minorVersion, out);
        WriteUtil.writeChar(reVersion, out);
        WriteUtil.writeInt(usProtocolType, out);
        WriteUtil.writeInt(usNodeType, out);
        WriteUtil.writeLong(status, out);
        WriteUtil.writeString(rcID, RCID_LENGTH, out);
        WriteUtil.writeInt(usPort, out);
        WriteUtil.writeInt(reserved2, out);
        WriteUtil.writeLong(dwSrvOptions, out);

        // Flushes the caller's stream after each node, including when this runs nested inside a
        // larger record's write.
        out.flush();
    }

}
