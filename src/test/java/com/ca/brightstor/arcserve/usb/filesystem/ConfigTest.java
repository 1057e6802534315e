/*
 * Checks that the port configuration parsed from PortConfig XML can be searched by host name and
 * by IP.
 */
package com.ca.brightstor.arcserve.usb.filesystem;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class ConfigTest {

    @Test
    public void findsPortsByHostNameAndByIP() throws Exception {
        String xml = "<PortConfig>"
            + "<Host name=\"alpha\" IP=\"192.0.2.1\" TCPPort=\"6050\" UDPPort=\"6051\"/>"
            + "<Host name=\"beta\" IP=\"192.0.2.2\" TCPPort=\"7050\" UDPPort=\"7051\"/>"
            + "</PortConfig>";
        // Config reads any InputStream, so the XML is fed from memory and no file is needed.
        Config config = new Config(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        assertEquals(7050, config.getTCPPortByHostName("beta"));
        assertEquals(7051, config.getUDPPortByHostName("beta"));
        assertEquals(6050, config.getTCPPortByIP("192.0.2.1"));
        assertEquals(6051, config.getUDPPortByIP("192.0.2.1"));
        // A host name or IP missing from the document gives port 0, not an exception.
        assertEquals(0, config.getTCPPortByHostName("gamma"));
        assertEquals(0, config.getUDPPortByIP("192.0.2.3"));
    }
}
