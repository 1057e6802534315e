package com.ca.brightstor.arcserve.usb.oracle;

/**
 * An Oracle database of an instance found by a browse.
 */
public class Database {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
