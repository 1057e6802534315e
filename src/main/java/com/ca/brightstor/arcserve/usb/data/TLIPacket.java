/*
 * Groups one TLI message as a header, a basic or an extended access request, and a string payload,
 * each set separately.
 */
package com.ca.brightstor.arcserve.usb.data;

/**
 * tli协议数据包括TLIHeader和TLIReq
 */
public class TLIPacket {
private TLIHeader header;
private TLIAccReq accReq;
private TLIAccReqEx accReqEx;
/**
 * Starts as an empty string rather than null until setRData replaces it.
 */
private String rData = new String();
public static int RDATA_LENGTH = 2048;


public TLIAccReq getAccReq() {
	return accReq;
}
public void setAccReq(TLIAccReq accReq) {
	this.accReq = accReq;
}
public TLIHeader getHeader() {
	return header;
}
public void setHeader(TLIHeader header) {
	this.header = header;
}
public String getRData() {
	return rData;
}
public void setRData(String rData) {
	this.rData = rData;
}
public TLIAccReqEx getAccReqEx() {
	return accReqEx;
}
public void setAccReqEx(TLIAccReqEx accReqEx) {
	this.accReqEx = accReqEx;
}

}
