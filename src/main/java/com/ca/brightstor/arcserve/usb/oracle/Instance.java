package com.ca.brightstor.arcserve.usb.oracle;

/**
 * An Oracle instance found by a browse.
 */
public class Instance {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
