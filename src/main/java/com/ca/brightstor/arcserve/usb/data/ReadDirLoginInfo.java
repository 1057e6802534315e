/*
 * Mutable holder for a path, user name and password, each with its own size field, plus flags,
 * encryption algorithm and scheme codes and an object type; getSize totals the string lengths.
 */
package com.ca.brightstor.arcserve.usb.data;

public class ReadDirLoginInfo {
    private int Flags;
    /**
     * The size fields are set independently; nothing here keeps them equal to the string lengths,
     * and getSize does not read them.
     */
    private int pathSize;
    private short userIdSize;
    private short passwordSize;
    private String path;
    private String username;
    private String password;
    private int encAlgo;
    private int encScheme;
    private int objType;
    private char[] reserved = new char[128];

    public int getFlags() {
        return Flags;
    }

    public void setFlags(int newFlags) {
        Flags = newFlags;
    }

    public int getPathSize() {
        return pathSize;
    }

    public void setPathSize(int newPathSize) {
        pathSize = newPathSize;
    }

    public short getUserIdSize() {
        return userIdSize;
    }

    public void setUserIdSize(short newUserIdSize) {
        userIdSize = newUserIdSize;
    }

    /**
     * Widens the stored short to int, though the setter takes a short.
     */
    public int getPasswordSize() {
        return passwordSize;
    }

    public void setPasswordSize(short newPasswordSize) {
        passwordSize = newPasswordSize;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String newPath) {
        path = newPath;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String newUsername) {
        username = newUsername;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String newPassword) {
        password = newPassword;
    }

    public int getEncAlgo() {
        return encAlgo;
    }

    public void setEncAlgo(int newEncAlgo) {
        encAlgo = newEncAlgo;
    }

    public int getEncScheme() {
        return encScheme;
    }

    public void setEncScheme(int newEncScheme) {
        encScheme = newEncScheme;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int newObjType) {
        objType = newObjType;
    }

    /**
     * Adds the length() of path, username and password to a fixed 152, so all three must be set
     * first or a NullPointerException results; for example, lengths 4, 3 and 5 give 164.
     */
    public int getSize() {
        int size = 152;
        size += path.length();
        size += username.length();
        size += password.length();
        return size;
    }
}
