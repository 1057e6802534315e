/*
 * Checks that both password encryptions are deterministic, return 24 bytes here, and give
 * different bytes for different passwords.
 */
package com.ca.brightstor.arcserve.usb.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class UtilTest {

    @Test
    public void tngEncryptGivesTheSameBytesForTheSamePassword() {
        // The second argument sets the output length: 24 is requested and 24 bytes come back.
        byte[] encrypted = Util.tngEncrypt("manager", 24);
        assertEquals(24, encrypted.length);
        assertArrayEquals(encrypted, Util.tngEncrypt("manager", 24));
        // Appending one character must change the output.
        assertFalse(Arrays.equals(encrypted, Util.tngEncrypt("managers", 24)));
    }

    @Test
    public void asEncryptGivesTheSameBytesForTheSamePassword() {
        // asEncrypt takes no length, yet it must also return 24 bytes.
        byte[] encrypted = Util.asEncrypt("manager");
        assertEquals(24, encrypted.length);
        assertArrayEquals(encrypted, Util.asEncrypt("manager"));
        assertFalse(Arrays.equals(encrypted, Util.asEncrypt("managers")));
    }
}
