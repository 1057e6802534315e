package com.ca.brightstor.arcserve.usb.exception;

/**
 * Exception for invalid parameter
 * 
 */

public class USBInvalidParameterException extends Exception { 
	private static final long serialVersionUID = 3878704861655179252L;

	/**
     * Constructor
     * 
     * @param msg detailed message
     */
    public USBInvalidParameterException(String msg) { 
        super(msg); 
    }
}
