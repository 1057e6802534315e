package com.ca.brightstor.arcserve.usb.data;

import com.ca.brightstor.arcserve.usb.util.Debug;
import com.ca.brightstor.arcserve.usb.util.ReadUtil;
import com.ca.brightstor.arcserve.usb.util.WriteUtil;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * This class maps the C structure for AppTLKAddr
 */
public class AppTLKAddr 
{	
	/**
	 * Both fields have a fixed width of 36, so one address always takes 72 units in the stream
	 * whatever the names hold.
	 */
	private static int MACHINENAME_LENGTH = 36;
	private static int ZONENAME_LENGTH = 36;
	
	String machineName = new String();
	String zoneName = new String();

	protected String getMachineName() {
		return machineName;
	}

	protected void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	
	protected String getZoneName() {
		return zoneName;
	}

	protected void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
	
	/**
	 * This method creates a new instance of AppTLKAddr.
	 * @param in DataInputStream from which the AppTLKAddr is read.
	 * @return returns the instance of AppTLKAddr.
	 */
	protected static AppTLKAddr readFromStream(DataInputStream in) throws IOException
	{
		AppTLKAddr dataApp = new AppTLKAddr();
		// The machine name is read before the zone name. writeToStream writes them in the same
		// order so the two stay compatible.
		dataApp.setMachineName(ReadUtil.readString(in, MACHINENAME_LENGTH));
		dataApp.setZoneName(ReadUtil.readString(in, ZONENAME_LENGTH));
		Debug.out("*************AppTLKAddr*************");
		Debug.out("MachineName:" + dataApp.getMachineName());
		Debug.out("ZoneName:" + dataApp.getZoneName());
		Debug.out("*************AppTLKAddr*************");
		return dataApp;
	}
	
	/**
	 * Writes this instance of AppTLKAddr to a BufferedOutputStream.
	 * @param out Output Stream to which the AppTLKAddr is written to
	 */
	public void writeToStream(BufferedOutputStream out) throws IOException {
		WriteUtil.writeString(machineName, MACHINENAME_LENGTH, out);
		WriteUtil.writeString(zoneName, ZONENAME_LENGTH, out);
		// The stream is flushed on every call, so each address is pushed out at once instead of
		// waiting in the buffer.
		out.flush();
	}	

}
