/*
 * Checks that TLI access requests survive a write and a read even when the input stream returns
 * one byte per read, that a short stream is refused, and that strings get exactly one zero
 * terminator.
 */
package com.ca.brightstor.arcserve.usb.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ca.brightstor.arcserve.usb.util.ReadUtil;
import com.ca.brightstor.arcserve.usb.util.Util;
import com.ca.brightstor.arcserve.usb.util.WriteUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class TLIStreamTest {
    /** The bytes as a network stream may hand them over: one a read. */
    private static DataInputStream trickle(byte[] bytes) {
        // Only the array read is capped at one byte per call; single-byte read() passes straight
        // through, so the reader under test must keep reading until each field is full.
        return new DataInputStream(new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, 1));
            }
        });
    }

    private static TLIAccReq request() {
        TLIAccReq req = new TLIAccReq();
        req.setRoot("ORCL");
        req.setLoginID("admin".getBytes());
        // tngEncrypt returns an array of the requested length, here PASSWORD_MAX, and the field is
        // later compared byte for byte with a fresh encryption.
        req.setPaswd(Util.tngEncrypt("arcserve", TLIAccReq.PASSWORD_MAX));
        req.setASHostServer("server");
        req.setOnConflict('c');
        return req;
    }

    private static byte[] bytes(TLIAccReq req) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // No flush follows here, so the bytes are complete only if writeToStream flushes the
        // buffered stream itself.
        req.writeToStream(new BufferedOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    public void readsAnAccessRequestHandedOverInPieces() throws Exception {
        byte[] bytes = bytes(request());
        TLIAccReq req = TLIAccReq.readFromStream(trickle(bytes));
        assertEquals("ORCL", req.getRoot());
        // The login ID is held as raw bytes, so it is turned back into text with a read bounded by
        // LOGIN_MAX.
        assertEquals("admin", ReadUtil.readString(new ByteArrayInputStream(req.getLoginID()), TLIAccReq.LOGIN_MAX));
        assertArrayEquals(request().getPaswd(), req.getPaswd());
        assertEquals("server", req.getASHostServer());
        assertEquals('c', req.getOnConflict());
        // Reading the whole record through the one-byte stream shows that readBytes gathers all
        // bytes.length bytes across partial reads.
        assertArrayEquals(bytes, ReadUtil.readBytes(trickle(bytes), bytes.length));
    }

    @Test(expected = IOException.class)
    public void refusesATruncatedAccessRequest() throws Exception {
        // Only the first 100 bytes are offered, so the read must end in an IOException instead of
        // returning a partly filled request.
        TLIAccReq.readFromStream(new DataInputStream(new ByteArrayInputStream(bytes(request()), 0, 100)));
    }

    @Test
    public void readsAnExtendedAccessRequestHandedOverInPieces() throws Exception {
        TLIAccReqEx req = new TLIAccReqEx();
        req.setLoginID(TLIAccReqEx.getFixLenthBytes("admin".getBytes(), TLIAccReqEx.LOGIN_MAX_EX));
        req.getNodeInfo().setUsport(6050);
        req.setReserved("end");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        req.write(new BufferedOutputStream(bytes));

        // The extended request is read through an instance method that returns the filled request,
        // here a fresh one.
        TLIAccReqEx read = new TLIAccReqEx().read(trickle(bytes.toByteArray()));
        assertArrayEquals(req.getLoginID(), read.getLoginID());
        assertEquals(6050, read.getNodeInfo().getUsport());
        assertEquals("end", read.getReserved());
    }

    private static byte[] written(String msg) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(bytes);
        WriteUtil.writeString(msg, out);
        // The flush is needed before toByteArray, because WriteUtil writes into the buffer, not
        // straight into the byte array.
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void writesAStringWithOneTerminatingZero() throws Exception {
        // An empty string writes just one zero byte, and 2000 characters write 2000 bytes plus the
        // zero, so at that size nothing is truncated.
        assertArrayEquals(new byte[1], written(""));
        char[] name = new char[2000];
        Arrays.fill(name, 'x');
        byte[] bytes = written(new String(name));
        assertEquals(2001, bytes.length);
        assertEquals(0, bytes[2000]);
    }
}
