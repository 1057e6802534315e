/*
 * Holds one file-system entry's attributes as decoded from a binary stat record. The two readers
 * decode fields in a fixed order whose listed widths total 44 bytes, or 48 in the Unix variant
 * with its extra devEX, and then read the rest of the record as the dev string. formatLinkInfo
 * separately derives the display name, the directory, read-only and hidden flags, and the
 * modification date from the protected raw fields mode, nlink, nw_attr and lastModified, so those
 * must be set before it is called.
 */
package com.ca.brightstor.arcserve.usb.data;

import com.ca.brightstor.arcserve.usb.util.Debug;
import com.ca.brightstor.arcserve.usb.util.ReadUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class LinkInfo {
    protected String name; //file name
    protected boolean dir; // is dir
    protected long size; //file size
    protected boolean readOnly; //is file read-only
    protected boolean hidden; //is file hidden
    protected Date lastModifiedTime; // last modified time

    protected String parent; // parent name

    /**
     * Bit 0 of this value marks read-only and bit 1 marks hidden in formatLinkInfo, unless nlink
     * is nonzero.
     */
    protected long nw_attr;  //AsStat2 attribute
    protected long mode;
    protected long nlink;
    /**
     * Held in seconds; formatLinkInfo multiplies it by 1000 to build lastModifiedTime.
     */
    protected long lastModified;

    public long uid;
    public long gid;
    public long rdev;
    public long atime;
    public long mtime;
    public long ctime;
    public long nwAttr;
    public char asFlag;
    public char objType;
    public int highSize;
    public String dev;
    public long devEX;

    /**
     * totalRead is the whole record length and the fixed fields take 44 of it, so totalRead 60
     * leaves 16 bytes for dev. Reordering any read shifts every later field.
     */
    public void readFromStream(InputStream in, int totalRead) throws IOException {
        final int lengthBeforeName = 44;
        mode = ReadUtil.readLong(in);       //4
        nlink = ReadUtil.readLong(in);      //4
        uid = ReadUtil.readLong(in);        //4
        gid = ReadUtil.readLong(in);        //4
        rdev = ReadUtil.readLong(in);       //4
        atime = ReadUtil.readLong(in);      //4
        mtime = ReadUtil.readLong(in);      //4
        ctime = ReadUtil.readLong(in);      //4
        size = ReadUtil.readLong(in);       //4
        nwAttr = ReadUtil.readLong(in);     //4
        asFlag = ReadUtil.readChar(in);     //1
        objType = ReadUtil.readChar(in);    //1
        highSize = ReadUtil.readInt(in);    //2
        dev = ReadUtil.readString(in, totalRead - lengthBeforeName);
        Debug.out("***********AS_STAT1***********");
        Debug.out(mode);
        Debug.out(nlink);
        Debug.out(uid);
        Debug.out(gid);
        Debug.out(rdev);
        Debug.out(atime);
        Debug.out(mtime);
        Debug.out(ctime);
        Debug.out(size);
        Debug.out(nwAttr);
        Debug.out(asFlag);
        Debug.out(objType);
        Debug.out(highSize);
        Debug.out(dev);
        Debug.out("***********AS_STAT1***********");
    }

    /**
     * Same layout as readFromStream plus a four-byte devEX after highSize, so the fixed part grows
     * to 48, and totalRead 60 leaves only 12 bytes for dev.
     */
    public void readFromStreamUnix(InputStream in, int totalRead) throws IOException {
        final int lengthBeforeName = 48;
        mode = ReadUtil.readLong(in);       //4
        nlink = ReadUtil.readLong(in);      //4
        uid = ReadUtil.readLong(in);        //4
        gid = ReadUtil.readLong(in);        //4
        rdev = ReadUtil.readLong(in);       //4
        atime = ReadUtil.readLong(in);      //4
        mtime = ReadUtil.readLong(in);      //4
        ctime = ReadUtil.readLong(in);      //4
        size = ReadUtil.readLong(in);       //4
        nwAttr = ReadUtil.readLong(in);     //4
        asFlag = ReadUtil.readChar(in);     //1
        objType = ReadUtil.readChar(in);    //1
        highSize = ReadUtil.readInt(in);    //2
        devEX = ReadUtil.readLong(in);      //4
        dev = ReadUtil.readString(in, totalRead - lengthBeforeName);
        Debug.out("***********AS_STAT1***********");
        Debug.out(mode);
        Debug.out(nlink);
        Debug.out(uid);
        Debug.out(gid);
        Debug.out(rdev);
        Debug.out(atime);
        Debug.out(mtime);
        Debug.out(ctime);
        Debug.out(size);
        Debug.out(nwAttr);
        Debug.out(asFlag);
        Debug.out(objType);
        Debug.out(highSize);
        Debug.out(dev);
        Debug.out("***********AS_STAT1***********");
    }

    /**
     * Derived only from the dir flag, so it reflects whatever setDir or formatLinkInfo last
     * stored.
     */
    public String getType() {
        return isDir() ? "Dir" : "File";
    }

    public boolean isDir() {
        return dir;
    }

    public void setDir(boolean dir) {
        this.dir = dir;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    protected long getLastModified() {
        return lastModified;
    }

    protected void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public Date getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /*
    When we want to format LinkInfo, call this method
     */
    void formatLinkInfo() {
        // Drops one leading slash or backslash, so "/docs" becomes "docs". name must be non-null
        // and non-empty or charAt throws. The bytes use the platform default charset.
        if (name.charAt(0) == '\\' || name.charAt(0) == '/') {
            this.setName(new String(name.getBytes(), 1, name.getBytes().length - 1));
        }

        // This is an exact-equality test: a mode of 16384 marks a directory, but 16384 with any
        // permission bits added, such as 16877, gives false here.
        if (mode == 16384L) {
            this.setDir(true);
        }
        else {
            this.setDir(false);
        }

        // For example, nw_attr 3 sets both read-only and hidden, and 2 sets hidden only.
        if ((nw_attr & 1L) == 1L) {
            this.setReadOnly(true);
        }
        else {
            this.setReadOnly(false);
        }

        if ((nw_attr & 2L) == 2L) {
            this.setHidden(true);
        }
        else {
            this.setHidden(false);
        }

        // A nonzero link count discards the three flags just derived and recomputes them from mode
        // alone, with hidden always cleared on this branch.
        if (nlink != 0) {
            // Tests bit 15 of mode: 0x81A4 shifts to 1 and is a file, while 0x41ED shifts to 0 and
            // is a directory.
            if (((mode & 0xffff) >> 15) == 1) {
                this.setDir(false);
            }
            else {
                this.setDir(true);
            }

            //default, it is read-only
            if ((mode & (0xffffffff << 31)) == 0) {
                // The mask is 0xffffffff << 31. The int -1 shifted gives 0x80000000, which widens
                // with sign extension to a long covering bits 31 to 63, so read-only is set when
                // all those bits of mode are zero, as with mode 0x81A4.
                this.setReadOnly(true);
            }
            else {
                this.setReadOnly(false);
            }

            //default,it is not hidden
            this.setHidden(false);
        }

        // Converts seconds to milliseconds, so lastModified 1 becomes 1000 ms after the epoch.
        this.setLastModifiedTime(new Date(lastModified * 1000));

    }
}
