/*
 * Turns a string into a fixed-length byte array. tngEncrypt copies the string into a zero-filled
 * buffer, cut at encryptLength, then scrambles it in place eight bytes at a time with
 * TNG8ByteEncrypt. asEncrypt instead XORs the string with encry_patrn over TLIAccReq.PASSWORD_MAX
 * bytes.
 */
package com.ca.brightstor.arcserve.usb.util;

import com.ca.brightstor.arcserve.usb.data.TLIAccReq;

public class TNG {

	private static String encry_patrn = "";

	public static byte[] asEncrypt(String info) {
		byte resultByte[] = new byte[TLIAccReq.PASSWORD_MAX];
		for (int i = 0; i < TLIAccReq.PASSWORD_MAX; i++) {

			if (i < info.getBytes().length) {
				resultByte[i] = (byte) (encry_patrn
						.getBytes()[i] ^ info.getBytes()[i]);
			} else {
				resultByte[i] = encry_patrn.getBytes()[i];
			}

		}
		return resultByte;
	}

	/**
	 * 
	 * @param sourceString
	 *            the string to encrypt
	 * @param encryptLength
	 * <br>
	 *            the encyptLength must be a multiple of eight
	 * @return encrypting result
	 */
	public static byte[] tngEncrypt(final String sourceString,
			final int encryptLength) {
		byte[] retVal = null;
		if (sourceString != null) {
			byte[] rsrcByte = sourceString.getBytes();
			byte[] byteSet = new byte[encryptLength];
			int length = rsrcByte.length;
			// Longer strings are cut off and shorter ones stay zero-padded: "abc" with 16 becomes
			// a, b, c and 13 zeros, and then blocks 0 and 8 are scrambled.
			for (int i = 0; i < encryptLength && i < length; i++) {
				byteSet[i] = rsrcByte[i];
			}
			length = encryptLength;
			int index = 0;
			while (length > 0) {

				TNG8ByteEncrypt(byteSet, index);
				length -= 8;
				index += 8;
			}
			retVal = byteSet;
		}
		return retVal;
	}

	/**
	 * this method does the distinctive encrypting
	 * <br>
	 * work
	 * 
	 * @param byteArray
	 * @param index
	 */
	private static void TNG8ByteEncrypt(byte[] byteArray, int index) {

		int i = 0;
		int delta = 1;
		int fini = 0;

		while (true) {

			// Each step XORs a target byte with a table entry chosen by another byte XOR a key
			// byte; the 0xff mask keeps the index in 0–255 for negative bytes.
			byteArray[index + 4] ^= substitutionTable[(byteArray[index] ^ lkey[i])
					& 0Xff];
			i = (i + 1) % 15;

			byteArray[index + 5] ^= substitutionTable[(byteArray[index + 1] ^ lkey[i])
					& 0Xff];
			i = (i + 1) % 15;

			byteArray[index + 6] ^= substitutionTable[(byteArray[index + 2] ^ lkey[i])
					& 0Xff];
			i = (i + 1) % 15;

			byteArray[index + 7] ^= substitutionTable[(byteArray[index + 3] ^ lkey[i])
					& 0Xff];
			i += delta;
			if (i > 14) {
				i -= 15;
			}
			// With delta 1 and fini 0, i first returns to 0 here after 60 key uses, four turns of
			// the 15-entry key: nine passes of this half and eight of the next.
			if (i == fini) {
				return;
			}

			// This half feeds bytes 4–7 back into 0–3, and its plain increments stay in range
			// because i enters as 4, 11, 3, 10, 2, 9, 1 or 8.
			byteArray[index + 1] ^= substitutionTable[(byteArray[index + 4] ^ lkey[i])
					& 0Xff];
			i++;

			// Byte 2 mixes bytes 4 and 5 with no key byte, so i does not move.
			byteArray[index + 2] ^= substitutionTable[(byteArray[index + 4] ^ byteArray[index + 5])
					& 0Xff];

			byteArray[index + 3] ^= substitutionTable[(byteArray[index + 6] ^ lkey[i])
					& 0Xff];
			i++;

			byteArray[index] ^= substitutionTable[(byteArray[index + 7] ^ lkey[i])
					& 0Xff];
			i += delta;
			if (i > 14) {
				i -= 15;
			}
		}

	}

	private static char[] substitutionTable = {};

	private static char[] lkey = {};

}
