package com.ca.brightstor.arcserve.usb.util;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * the util class to read stream data and translate them to other data type
 */
public class ReadUtil {
	public static int readInt(InputStream input) throws IOException {
		// Get the high 8 bits and low 8 bits of the integer,then move the high
		// 8 bits left to 8 bits and add them to get the a 16 bits integer
		int high8Bits = input.read();
		int low8Bits = input.read();
		return (high8Bits << 8) + low8Bits;

	}

	/**
	 * read a long numeral from a data stream
	 * 
	 * @param input
	 * @return
	 * @throws IOException
	 */
	public static long readLong(InputStream input) throws IOException {
		// Get the the four 8 bits,move them to the high length's position and
		// add them
		DataInputStream in = new DataInputStream(input);
		long byte1 = in.readUnsignedByte();
		long byte2 = in.readUnsignedByte();
		long byte3 = in.readUnsignedByte();
		long byte4 = in.readUnsignedByte();

		return (byte1 << 24) + (byte2 << 16) + (byte3 << 8) + (byte4 << 0);
	}

	/**
	 * read a char from stream
	 * 
	 * @param input
	 * @return
	 * @throws IOException
	 */
	public static char readChar(InputStream input) throws IOException {
		byte[] by = new byte[1];

		input.read(by);

		return (char) (by[0] & 0xff);
	}

	/**
	 * read some bytes from stream
	 * 
	 * @param input
	 *            it should be a order stream
	 * @param len
	 * @return
	 * @throws IOException
	 */
	public static byte[] readBytes(InputStream input, int len)
			throws IOException {
		byte[] tempByte = new byte[len];
		new DataInputStream(input).readFully(tempByte);

		return tempByte;
	}

	/**
	 * read a string from a stream
	 * 
	 * @param input
	 * @param len
	 * @return
	 * @throws IOException
	 */
	public static String readString(InputStream input, int len)
			throws IOException {
		byte[] tempByte = new byte[len];
		new DataInputStream(input).readFully(tempByte);
		// get the first zero position
		int i = 0;
		for (i = 0; i < len; i++) {
			if (tempByte[i] == 0) {
				break;
			}
		}

		return new String(tempByte, 0, i);

	}

	/**
	 * read a string without length
	 * 
	 * @param input
	 * @return
	 * @throws IOException
	 */
	public static String readString(InputStream input) throws IOException {
		// read the stream until zero happens
		byte[] tmpByte = new byte[2046];
		int i = 0;
		int b = input.read();
		while (b != 0) {

			if (b < 0)
				throw new EOFException();
			if (i == tmpByte.length)
				tmpByte = Arrays.copyOf(tmpByte, i * 2);
			tmpByte[i] = (byte) b;
			b = input.read();
			i++;
		}

		return new String(tmpByte, 0, i);
	}

	/**
	 * read a value of 32 bits length
	 * 
	 * @param input
	 * @return
	 * @throws IOException
	 */
	public static long readDword(InputStream input) throws IOException {
		int lowWordLowByte = input.read() & 0xff;
		int lowWordHighByte = input.read() & 0xff;
		int highWordLowByte = input.read() & 0xff;
		int highWordHighByte = input.read() & 0xff;

		long retValue = ((long) highWordHighByte << 24) + (highWordLowByte << 16)
				+ (lowWordHighByte << 8) + lowWordLowByte;
		System.out.println(retValue);
		return retValue;
	}

}
