/*
 * String values for browseType; OracleClientAgent.browse compares against INSTANCE.
 */
package com.ca.brightstor.arcserve.usb.oracle;

public class OralceConstants {
	public static String INSTANCE = "instance";
	public static String DATABASE = "database";
}
