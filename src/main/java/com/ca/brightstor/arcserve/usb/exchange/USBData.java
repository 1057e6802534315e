/*
 * Holds an Exchange browse entry's name and one-character object type, which callers may print as
 * its numeric code.
 */
package com.ca.brightstor.arcserve.usb.exchange;

/**
 * An entry of an Exchange browse.
 */
public class USBData {
	private String name;
	private char objectType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public char getObjectType() {
		return objectType;
	}

	public void setObjectType(char objectType) {
		this.objectType = objectType;
	}
}
