/*
 * Browses, through the file-system agent, a host folder under 1040 in which each subfolder is a
 * volume: the root gives volumes, a path gives its files and folders, and a missing path throws.
 */
package com.ca.brightstor.arcserve.usb.filesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.brightstor.arcserve.StandInHost;
import com.ca.brightstor.arcserve.common.IClientAgent;
import com.ca.brightstor.arcserve.common.ProtocolException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

public class FileSystemClientAgentTest {
    @Rule
    public StandInHost host = new StandInHost();

    @Test
    public void browsesVolumesFoldersAndFiles() throws Exception {
        // setLastModified takes milliseconds, and the host reports mtime in seconds (divided by
        // 1000), so a whole-second value survives the round trip unchanged.
        host.file("1040/C/docs/readme.txt", "hello").setLastModified(1700000000000L);
        // Without owner write permission the host sets attribute bit 1, which FileInfo reads as
        // read-only; reading POSIX permissions requires a POSIX file system.
        host.file("1040/C/docs/locked.txt", "").setWritable(false);
        // A leading dot makes the host set attribute bit 2, which FileInfo reads as hidden.
        host.file("1040/C/docs/.profile", "");
        host.folder("1040/C/docs/sub");
        host.folder("1040/D");
        IClientAgent agent = host.connected("usb.filesystem");

        // The entries are copied into a list so they can be taken by index; volumes are sorted by
        // name, so D comes second after C.
        List volumes = new ArrayList(agent.browse("/", null, null));
        assertEquals(2, volumes.size());
        assertEquals("D", ((FileInfo) volumes.get(1)).getName());
        assertEquals(FileInfo.FILEINFO_VOLUME, ((FileInfo) volumes.get(1)).getType());

        List entries = new ArrayList(agent.browse("/C/docs", null, null));
        // Entries are sorted by file name and '.' sorts before letters, so the order is .profile,
        // locked.txt, readme.txt, sub.
        assertEquals(4, entries.size());
        FileInfo profile = (FileInfo) entries.get(0);
        FileInfo locked = (FileInfo) entries.get(1);
        FileInfo readme = (FileInfo) entries.get(2);
        FileInfo sub = (FileInfo) entries.get(3);
        assertEquals(".profile", profile.getName());
        assertTrue(profile.isHidden() && !profile.isReadOnly());
        assertTrue(locked.isReadOnly() && !locked.isHidden());
        assertEquals(FileInfo.FILEINFO_FILE, readme.getType());
        assertEquals(5, readme.getSize());
        assertEquals(new Date(1700000000000L), readme.getLastModifiedTime());
        assertEquals("sub", sub.getName());
        assertEquals(FileInfo.FILEINFO_FOLDER, sub.getType());

        try {
            agent.browse("/C/missing", null, null);
            fail();
        } catch (ProtocolException expected) {
        }
    }
}
