/*
 * Represents an access request record made of a root path, raw login and password bytes, transfer
 * options, a host name, an embedded NodeInfo, a reserved block and four single-character flags.
 * readFromStream decodes one record into a new instance, and writeToStream emits the same fields
 * in the same order. Both delegate the middle section to NodeInfo's own reader and writer. Field
 * widths come from the public static lengths.
 */
package com.ca.brightstor.arcserve.usb.data;

import com.ca.brightstor.arcserve.usb.util.Debug;
import com.ca.brightstor.arcserve.usb.util.ReadUtil;
import com.ca.brightstor.arcserve.usb.util.WriteUtil;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class TLIAccReq {
    // static value
    public static int TLIAccReq_LEN = 2 * 340;
    public static int SOURCE_MAX = 176;
    /**
     * 3 * 16 gives 48 login bytes and 1 * 24 gives 24 password bytes; the constructor sizes the
     * byte arrays from these.
     */
    public static int LOGIN_MAX = 3 * 16;
    public static int PASSWORD_MAX = 1 * 24;
    public static int ASHOSTSERVER_LENGTH = 52;
    public static int RESERVE = 252;

    private String root;
    private byte[] loginID;
    private byte[] paswd;
    private int tpSize;
    private char acceptEA;
    private char opMode;
    private long ulEncryptMethod;
    private String ASHostServer;

    private String reserve;

    private char method;
    private char followLink;
    private char version;
    private char onConflict;

    private NodeInfo nodeInfo;

    /**
     * Allocates the login and password buffers at their exact wire widths, which readFromStream
     * relies on because readFully fills the whole array.
     */
    public TLIAccReq() {
        this.setNodeInfo(new NodeInfo());

        root = new String();
        loginID = new byte[LOGIN_MAX];
        paswd = new byte[PASSWORD_MAX];
        ASHostServer = new String();
        reserve = new String();
    }


    public char getAcceptEA() {
        return acceptEA;
    }

    public void setAcceptEA(char acceptEA) {
        this.acceptEA = acceptEA;
    }

    public char getFollowLink() {
        return followLink;
    }

    public void setFollowLink(char followLink) {
        this.followLink = followLink;
    }

    public char getMethod() {
        return method;
    }

    public void setMethod(char method) {
        this.method = method;
    }

    public char getOnConflict() {
        return onConflict;
    }

    public void setOnConflict(char onConflict) {
        this.onConflict = onConflict;
    }

    public char getOpMode() {
        return opMode;
    }

    public void setOpMode(char opMode) {
        this.opMode = opMode;
    }

    public int getTpSize() {
        return tpSize;
    }

    public void setTpSize(int tpSize) {
        this.tpSize = tpSize;
    }

    public long getUlEncryptMethod() {
        return ulEncryptMethod;
    }

    public void setUlEncryptMethod(long ulEncryptMethod) {
        this.ulEncryptMethod = ulEncryptMethod;
    }

    public char getVersion() {
        return version;
    }

    public void setVersion(char version) {
        this.version = version;
    }

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getASHostServer() {
        return ASHostServer;
    }

    public void setASHostServer(String hostServer) {
        ASHostServer = hostServer;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public NodeInfo getNodeInfo() {
        return nodeInfo;
    }

    public void setNodeInfo(NodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public static TLIAccReq readFromStream(DataInputStream in) throws IOException {
        TLIAccReq req = new TLIAccReq();

        req.setRoot(ReadUtil.readString(in, SOURCE_MAX));
        // readFully blocks until all 48 bytes arrive or throws EOFException. It writes straight
        // into the fresh instance's arrays, so their sizes are always those set by the
        // constructor.
        in.readFully(req.loginID);
        in.readFully(req.paswd);
        req.setTpSize(ReadUtil.readInt(in));
        req.setAcceptEA(ReadUtil.readChar(in));
        req.setOpMode(ReadUtil.readChar(in));
        req.setUlEncryptMethod(ReadUtil.readLong(in));
        req.setASHostServer(ReadUtil.readString(in, ASHOSTSERVER_LENGTH));
        // The node record sits between the host name and the reserve block, so
        // NodeInfo.readFromStream must consume exactly its own bytes for the following fields to
        // line up.
        req.setNodeInfo(NodeInfo.readFromStream(in));
        req.setReserve(ReadUtil.readString(in, RESERVE));
        req.setMethod(ReadUtil.readChar(in));
        req.setFollowLink(ReadUtil.readChar(in));
        req.setVersion(ReadUtil.readChar(in));
        req.setOnConflict(ReadUtil.readChar(in));

        Debug.out("*************TLI_ACC_REQ*************");
        Debug.out("Source:" + req.getRoot());
        // Concatenating a byte array prints its type and identity hash, not the login or password
        // bytes.
        Debug.out("LoginID:" + req.getLoginID());
        Debug.out("Password:" + req.getPaswd());
        Debug.out("tpSize:" + req.tpSize);
        Debug.out("AcceptEA:" + req.getAcceptEA());
        Debug.out("OpMode:" + req.getOpMode());
        Debug.out("UlEncryptMethod:" + req.getUlEncryptMethod());
        Debug.out("ASHostServer:" + req.getASHostServer());
        Debug.out("Reserve:" + req.getReserve());
        Debug.out("Method:" + req.getMethod());
        Debug.out("Version:" + req.getVersion());
        Debug.out("OnConflict:" + req.getOnConflict());
        Debug.out("*************TLI_ACC_REQ*************");

        return req;
    }

    /**
     * Mirrors readFromStream's order field for field; the nested nodeInfo write also flushes the
     * stream partway through.
     */
    public void writeToStream(BufferedOutputStream out) throws IOException {
        WriteUtil.writeString(root, SOURCE_MAX, out);
        // Login and password go out as raw bytes at their fixed widths rather than as strings.
        WriteUtil.writeBytes(loginID, LOGIN_MAX, out);
        WriteUtil.writeBytes(paswd, PASSWORD_MAX, out);
        WriteUtil.writeInt(tpSize, out);
        WriteUtil.writeChar(acceptEA, out);
        WriteUtil.writeChar(opMode, out);
        WriteUtil.writeLong(ulEncryptMethod, out);
        WriteUtil.writeString(ASHostServer, ASHOSTSERVER_LENGTH, out);
        nodeInfo.writeToStream(out);
        WriteUtil.writeString(reserve, RESERVE, out);
        WriteUtil.writeChar(method, out);
        WriteUtil.writeChar(followLink, out);
        WriteUtil.writeChar(version, out);
        WriteUtil.writeChar(onConflict, out);

        out.flush();
    }

    /**
     * Returns the internal array, so changes made by the caller alter what writeToStream sends.
     */
    public byte[] getLoginID() {
        return loginID;
    }

    /**
     * Stores the caller's array itself; writeToStream still passes LOGIN_MAX as the width,
     * whatever this array's length.
     */
    public void setLoginID(byte[] loginID) {
        this.loginID = loginID;
    }

    public byte[] getPaswd() {
        return paswd;
    }

    /**
     * Stores the caller's array itself; writeToStream still passes PASSWORD_MAX as the width,
     * whatever this array's length.
     */
    public void setPaswd(byte[] paswd) {
        this.paswd = paswd;
    }
}
