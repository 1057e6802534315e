/*
 * Holds the fixed header of a TLI message and converts it to and from a stream through ReadUtil
 * and WriteUtil. readFromStream fills the fields in the order sequence number, command, device,
 * status, block offset, and writeToStream emits them in that same order, so the two must change
 * together or every later field is misread. reset zeroes the object for reuse, and toString
 * produces the dump used for debug logging.
 */
package com.ca.brightstor.arcserve.usb.data;

import com.ca.brightstor.arcserve.usb.util.ReadUtil;
import com.ca.brightstor.arcserve.usb.util.WriteUtil;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.apache.log4j.Logger;

public class TLIHeader{
	private static final Logger logger = Logger.getLogger(TLIHeader.class);
	public static final int TLI_HEADER_LEN = 8;
	
	private int sequenceNo;
	private int status;
	private int blkOffset; // int
	private char command;
	private char device;//负责请求的磁带序号
	
	
	/**
	 * @return blkOffset.
	 */
	public int getBlkOffset() {
		return blkOffset;
	}
	/**
	 * @param blkOffset to be set.
	 */
	public void setBlkOffset(int blkOffset) {
		this.blkOffset = blkOffset;
	}
	/**
	 * @return command.
	 */
	public char getCommand() {
		return command;
	}
	/**
	 * @param command to be set.
	 */
	public void setCommand(char command) {
		this.command = command;
	}
	/**
	 * @return device.
	 */
	public char getDevice() {
		return device;
	}
	/**
	 * @param device to be set.
	 */
	public void setDevice(char device) {
		this.device = device;
	}
	/**
	 * @return sequenceNo.
	 */
	public int getSequenceNo() {
		return sequenceNo;
	}
	/**
	 * @param sequenceNo to be set.
	 */
	public void setSequenceNo(int sequenceNo) {
		this.sequenceNo = sequenceNo;
	}
	/**
	 * @return status.
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @param status to be set.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	
	//读取头
	public void readFromStream(DataInputStream in) throws IOException{
		setSequenceNo(ReadUtil.readInt(in));
		setCommand(ReadUtil.readChar(in));
		setDevice(ReadUtil.readChar(in));
		setStatus(ReadUtil.readInt(in));
		setBlkOffset(ReadUtil.readInt(in));
		// Logs the decoded header at debug level through toString.
		logger.debug(this.toString());
	}
	
	//写头到流
	public void writeToStream(BufferedOutputStream out) throws IOException{
		// Flushes by default so the header reaches the peer at once.
		writeToStream( out, true);
	}
	
	/**
	 * Passing needFlush as false lets a caller write a body after the header and flush both with
	 * one call.
	 */
	public void writeToStream(BufferedOutputStream out, boolean needFlush) throws IOException{
		WriteUtil.writeInt(getSequenceNo(), out);
		WriteUtil.writeChar(command, out);
		WriteUtil.writeChar(device, out);
		WriteUtil.writeInt(status, out);
		WriteUtil.writeInt(blkOffset, out);
		
		if(needFlush)
		     out.flush();
	}
	
	/**
	 * Zeroes every field so a reused header carries nothing over from the previous message.
	 */
	public void reset(){
		 sequenceNo = 0;
		 status = 0;
		 blkOffset = 0; // int
		 command = 0;
		 device = 0;//负责请求的磁带序号
	}
	
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("\n*************TLIHeader begin*************").append("\n");
		sb.append("\tSequenceNo\t:\t" + getSequenceNo()).append("\n");
		// The char fields are cast to int so command and device print as numeric codes rather than
		// as possibly unprintable characters.
		sb.append("\tCommand   \t:\t" + (int) getCommand()).append("\n");
		sb.append("\tDevice    \t:\t" + (int) getDevice()).append("\n");
		sb.append("\tStatus    \t:\t" + getStatus()).append("\n");
		sb.append("\tOffset    \t:\t" + getBlkOffset()).append("\n");
		sb.append("*************TLIHeader end*************").append("\n");
		return sb.toString();
	}
}
