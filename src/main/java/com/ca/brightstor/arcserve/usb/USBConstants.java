/*
 * Shared constants that classes implementing or importing this interface use without
 * qualification. They cover authentication results, request and reply codes, two port numbers and
 * an array of them, three encryption method ids and an array of them, host and agent type codes,
 * property types and recovery modes. Interface fields are implicitly public static final, so each
 * value is fixed when the interface loads.
 */
package com.ca.brightstor.arcserve.usb;

/**
 * This interface contains some constants which are used in USB Agent
 */

public interface USBConstants {

	int UNICODE_AGENT = 2;
	int INVALID_SOCKET = 0;
	int SOCKET_ERROR = -1;
	int DEFAULT_RETRY_COUNT = 10;
	/**
	 * Authentication results run 0 to 4 with no gaps. REQ_OK reuses 4, so a bare code must be read
	 * within its own group.
	 */
	int IDD_AUTH_SUCCESS = 0;
	int IDD_AUTH_ERROR = 1;
	int IDD_AUTH_DENIED = 2;
	int IDD_AUTH_NOOPTION = 3;
	int IDD_AUTH_USERPRIV = 4;
	int REQ_OK = 4;
	int PASSWD = 113;
    int OPTION_MISSING = 115;
    int AGENT_USER_PRIV = 117;

    /**
     * Command and reply codes, from 13 to 30 in this block.
     */
    int ASK_MACHINE = 13;
    int LOGIN = 14;
    int READ_DIR = 15;
    int END_READ_DIR = 16;
    int LOGOUT = 17;
    int LINK_READ_DIR = 20;
    int LOGIN_FAILED = 23;
    int LOGIN_READ_DIR = 24;
    int LOGIN_NOT_ENOUGH_PRIV = 25;
    int READ_DIR_PROP = 27;
    int END_READ_DIR_PROP = 28;
    int LOGIN_READ_DIR_PROP = 29;
    int KEEP_ALIVE_CMD = 30;
	/**
	 * Written in hex; 0x53 is 83 in decimal, which does not collide with the nearby decimal codes.
	 */
	int ASK_AGTINFO = 0x53;
	int GET_AGENTS = 40; 
	int CANT_FINDFIRST= 101; 
     
	int PORT_WINDOWS = 6050;
	int PORT_LINUX = 6051;
	long StupidMethod = 0;
	long TNGMethod = 1;
	long AESMethod = 2;
    
	/**
	 * The elements follow declaration order, so encryptMethod[i] equals i for i from 0 to 2. For
	 * example, encryptMethod[2] is AESMethod, which is 2.
	 */
	long encryptMethod[] = {StupidMethod,TNGMethod,AESMethod};

 	/**
 	 * Index 0 holds PORT_WINDOWS (6050) and index 1 holds PORT_LINUX (6051).
 	 */
 	int port[] = {PORT_WINDOWS,PORT_LINUX};


	String REGISTRY = "Registry";
	String SYSTEM_STATE = "System State";

	int HOST_UNKNOWN = 0;
	int HOST_SCO = 10;
	int HOST_SCO_SEVER = 11;
	int HOST_ISC = 20;
	int HOST_SUN5 = 30;
	int HOST_S86 = 35;
	int HOST_S4 = 40;
	int HOST_UW = 50;
	int HOST_AIX = 60;
	int HOST_HP = 70;
	int HOST_DEC = 80;
	int HOST_OSF1 = 90;
	int HOST_LINUX = 91;
	int HOST_DYNIX = 95;
	int HOST_SINIX = 94;
	int HOST_IRIX = 100;
	int HOST_BSDI = 91; 
	int HOST_FREEBSD = 92; 
	int HOST_NETBSD = 91;
	int HOST_NW311 = 500;
	int HOST_NW400 = 510;
	int HOST_DOS = 600;
	int HOST_MAC = 700;
	int HOST_WINDOWS = 800;
	int HOST_OS2 = 900;
	int HOST_NT = 1000;
	int HOST_NAS = 1020;
	int HOST_SYMHOST = 1030;
	int HOST_UNIVAG = 1040;
	int HOST_NT_ORACLE = 1050;
	int HOST_NT_EXDB = 1065;
	int HOST_NT_ORACLERMAN = 1070;
	int HOST_WIN95 = 1010;
	int HOST_OTHER = 1100;
	int HOST_AS400 = 1200;
	int HOST_VMS = 1300;
	int HOST_NT_MSSQL = 1400;
	int HOST_NT_EXSIS = 1060;
	int HOST_LINUX_OES = 1500;
	
	/**
	 * Several of these values equal the HOST_ codes above. For example, USB_UNIVAG and HOST_UNIVAG
	 * are both 1040, and USB_NT_EXCHSIS and HOST_NT_EXSIS are both 1060.
	 */
	int  USB_UNIVAG            = 1040;	/* Universal Agent */
	int  USB_NT_ORACLE	       = 1050;	/* Oracle Database Agent */
	int  USB_NT_EXCHSIS        = 1060;	/* Exchange Information Store Agent */
	int  USB_NT_EXDB           = 1065;	/* Exchange Database Agent */
	int	 USB_NT_ORACLERMAN     = 1070;    /* ORACLE RMAN Agent */
	int	 USB_NT_SPDAGENT       = 1080;	/* SharePoint Document Agent*/
	int	 USB_NT_SPEDA          = 1090;	/* SharePoint Document Agent(for EDA media)*/
	int  USB_NT_MSSQL	       = 1400;	/* MSSQL Agent */
	int  USB_NT_EXCHDBVSS      = 1066;

    int ASOPEN20 = 2;
    int ASOPEN21 = 21;
    int ASOPEN22 = 22;
    int ASOPEN23 = 23;

    int MAX_COMPUTERNAME_LENGTH = 15;

	int		MSSQL_PULL = 1;
	int		MSSQL_PUSH = 2;

    //Disk Probe Property type
    int  DP_KEY           =  1;
    int  DP_VALUE         =  2;
    int  DP_GROUP         =  3;
    int  DP_RECOVER_MODE  =  4;
    int  DP_FILE_SIZE     =  5;

    /**
     * Recovery modes 0 to 3, with 0 meaning none.
     */
    int  SQL_RECOVERYMODE_NONE       = 0;
    int  SQL_RECOVERYMODE_FULL       = 1;
    int  SQL_RECOVERYMODE_SIMPLE     = 2;
    int  SQL_RECOVERYMODE_LOG        = 3;

}
