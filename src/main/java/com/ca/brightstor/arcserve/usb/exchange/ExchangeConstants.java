/*
 * Holds shared integer codes for the levels and item kinds of an Exchange browsing tree, plus
 * three string keys. The fields are static and assigned once here, so callers read them directly
 * without creating an instance.
 */
package com.ca.brightstor.arcserve.usb.exchange;

/**
 * Constants for EXCHANGE browsing
 */
public class ExchangeConstants {
	/**
	 * Codes 1 through 18 form one consecutive run, so each value picks out a single kind.
	 */
	public static int DBAEXSIS_ROOT = 1;
	public static int DBAEXSIS_STORAGEGROUP = 2;
	public static int DBAEXSIS_MBSDB = 3;
	public static int DBAEXSIS_CALENDAR= 4;
	public static int DBAEXSIS_CONTACTS= 5;
	public static int DBAEXSIS_DRAFT= 6;
	public static int DBAEXSIS_JOURNAL= 7;
	public static int DBAEXSIS_NOTES= 8;
	public static int DBAEXSIS_TASKS= 9;
	public static int DBAEXSIS_COUNT= 10;
	public static int DBAEXSIS_INDIVIDUAL_MAILBOXES = 11;
	public static int DBAEXSIS_PUBLIC_FOLDERS = 12;
	public static int DBAEXSIS_MAILBOX = 13;
	public static int DBAEXSIS_DELETED_ITEMS = 14;
	public static int DBAEXSIS_INBOX = 15;
	public static int DBAEXSIS_OUTBOX = 16;
	public static int DBAEXSIS_SENT_ITEMS = 17;
	public static int DBAEXSIS_FOLDER = 18;
	
	
	/**
	 * Path codes start at 20, apart from the tree-item codes above.
	 */
	public static int DBAEXSIS_LOG_PATH = 20;
	public static int DBAEXSIS_DB_PATH  = 21;
	public static int DBAEXSIS_STM_PATH = 22;
	
	/**
	 * String keys, separate from the integer codes.
	 */
	public static String LEVEL = "level";
	public static String GROUP = "group";
	public static String STORE = "store";
}
