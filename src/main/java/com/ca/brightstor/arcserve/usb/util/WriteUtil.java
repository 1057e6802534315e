/*
 * Writes big-endian binary fields and fixed-width or zero-terminated strings to a buffered stream,
 * adding to the shared static size counter as it goes. Callers can read size to track how far the
 * output has grown; no method here resets it.
 */
package com.ca.brightstor.arcserve.usb.util;

import java.io.BufferedOutputStream;
import java.io.IOException;

public class WriteUtil {
	/** Number of bytes written so far. */
	public static int size = 0;

    /**
     * Swaps the two low bytes and drops every higher bit, so 0x1234 becomes 0x3412.
     */
    public static int reverseInt(int val) {
        return ((val & 0x000000FF) << 8) + ((val & 0x0000FF00) >> 8);
    }

    public static long reverseLong(long val) {
        return ((val & 0x000000FF) << 24) + ((val & 0x0000FF00) << 8)
            + ((val & 0x00FF0000) >> 8) + ((val & 0xFF000000) >> 24);
    }

    /**
     * Only the low 8 bits of the char are written, so a character above 0xFF loses its high byte.
     */
    public static void writeChar(char ch, BufferedOutputStream out)
        throws IOException {
        byte val = (byte) (ch & 0xff);
        out.write(val);
        size++;
    }

    /**
     * Writes the low 16 bits high byte first, so 0x1234 gives 0x12 then 0x34; higher bits are
     * ignored.
     */
    public static void writeInt(int val, BufferedOutputStream out)
        throws IOException {
        byte[] buffer = new byte[2];
        buffer[0] = (byte) ((val & 0x0000ff00) >> 8);
        buffer[1] = (byte) (val & 0x000000ff);
        out.write(buffer, 0, 2);
        size += 2;
    }

    /**
     * Writes the low 32 bits high byte first, four bytes in all.
     */
    public static void writeLong(long val, BufferedOutputStream out)
        throws IOException {
        byte[] buffer = new byte[4];
        buffer[0] = (byte) ((val & 0xff000000) >> 24);
        buffer[1] = (byte) ((val & 0x00ff0000) >> 16);
        buffer[2] = (byte) ((val & 0x0000ff00) >> 8);
        buffer[3] = (byte) (val & 0x000000ff);
        out.write(buffer, 0, 4);
        size += 4;
    }

    public static void writeString(String msg, int length,
        BufferedOutputStream out) throws IOException {
        writeString(msg, length, out, false);
    }

    /**
     * Produces exactly length bytes: the platform-default encoding of msg is cut short or
     * zero-padded, so "abc" with length 5 gives a b c 0 0. A null msg or a length of zero or less
     * writes nothing.
     */
    public static void writeString(String msg, int length,
        BufferedOutputStream out, boolean flush) throws IOException {
        byte[] byteSet;

        if ((msg != null) && (length > 0)) {
            byteSet = new byte[length];

            byte[] byteSet2 = msg.getBytes();
            int length2 = byteSet2.length;
            
            int i = 0;

            for (i = 0; (i < length) && (i < length2); i++) {
                byteSet[i] = byteSet2[i];
            }

            for (; i < length; i++) {
                byteSet[i] = (byte) 0;
            }

            out.write(byteSet, 0, byteSet.length);
            size += length;

            if (flush) {
                out.flush();
            }
        }
    }

    /**
     * Writes msg as a zero-terminated string, stopping after the first zero byte in its encoding,
     * so "ab" gives the three bytes a b 0.
     */
    public static void writeString(String msg, BufferedOutputStream out)
        throws IOException {
        byte[] temp;

        int i = 0;

        if (msg != null) {
            if(msg.equals("")){
            	byte[] zero = new byte[1];
            	out.write(zero);
            	size++;
            	return;
            }
            byte[] byteSet2 = msg.getBytes();
            
            temp = new byte[byteSet2.length + 1];
            for (i = 0; i < byteSet2.length; i++) {
                temp[i] = byteSet2[i];

                if (byteSet2[i] == (byte) 0) {
                    break;
                }
            }

            // If no zero byte was found, i equals the encoded length, and the last slot of temp,
            // left at zero when it was allocated, becomes the terminator.
            out.write(temp, 0, i + 1);
            size += (i + 1);
        }
    }

    /**
     * When bytes is shorter than length, zeros pad the output up to length, and size grows by
     * length.
     */
    public static void writeBytes(byte[] bytes, int length,
        BufferedOutputStream out) throws IOException {
        if ((bytes != null) && (length > 0)) {
            out.write(bytes, 0, bytes.length);
            if (bytes.length < length) {
                byte[] zeroBytes = new byte[length - bytes.length];
                out.write(zeroBytes, 0, zeroBytes.length);
            }
            size += length;
        }
    }
}
