package com.ca.brightstor.arcserve.usb.filesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class FileInfoTest {

    private static FileInfo format(String name, long mode, long nlink, long nwAttr, char asFlag, char objType) {
        FileInfo info = new FileInfo();
        info.name = name;
        info.parent = "parent";
        info.mode = mode;
        info.nlink = nlink;
        info.nw_attr = nwAttr;
        info.asFlag = asFlag;
        info.objType = objType;
        info.lastModified = 1700000000L;
        info.formatFileInfo();
        return info;
    }

    @Test
    public void typesAWindowsAgentsEntriesByMode() {
        assertEquals(FileInfo.FILEINFO_FILE, format("a", 0x8000, 0, 0, '\0', '\0').getType());
        assertEquals(FileInfo.FILEINFO_FOLDER, format("a", 0x4000, 0, 0, '\0', '\0').getType());
        FileInfo volume = format("C", 0, 0, 0, '\0', '\0');
        assertEquals(FileInfo.FILEINFO_VOLUME, volume.getType());
        assertEquals("", volume.getParent());
        assertEquals(FileInfo.FILEINFO_UNKNOWN, format("a", 0x2000, 0, 0, '\0', '\0').getType());
        assertEquals(FileInfo.FILEINFO_UNKNOWN, format("a", 0x8000, 0, 0, '\0', '\u0005').getType());
    }

    @Test
    public void readsReadOnlyAndHiddenFromTheAttributes() {
        FileInfo readOnly = format("a", 0x8000, 0, 1, '\0', '\0');
        assertTrue(readOnly.isReadOnly());
        assertFalse(readOnly.isHidden());
        FileInfo hidden = format("a", 0x8000, 0, 2, '\0', '\0');
        assertFalse(hidden.isReadOnly());
        assertTrue(hidden.isHidden());
        assertEquals(new Date(1700000000000L), hidden.getLastModifiedTime());
    }

    @Test
    public void typesAUnixAgentsEntriesByModeAndFlag() {
        FileInfo file = format("a", 0x8180, 1, 3, '\0', '\0');
        assertEquals(FileInfo.FILEINFO_FILE, file.getType());
        assertFalse(file.isReadOnly());
        assertFalse(file.isHidden());
        FileInfo folder = format("a", 0x4100, 2, 0, '\0', '\0');
        assertEquals(FileInfo.FILEINFO_FOLDER, folder.getType());
        assertTrue(folder.isReadOnly());
        FileInfo volume = format("usr", 0x4100, 2, 0, '\u0001', '\0');
        assertEquals(FileInfo.FILEINFO_VOLUME, volume.getType());
        assertEquals("/usr", volume.getName());
        assertEquals("", volume.getParent());
        assertEquals(FileInfo.FILEINFO_UNKNOWN, format("a", 0x4100, 2, 0, '\u0002', '\0').getType());
    }

    @Test
    public void dropsTheLeadingSlash() {
        assertEquals("docs", format("/docs", 0x4000, 0, 0, '\0', '\0').getName());
        assertEquals("docs", format("\\docs", 0x4000, 0, 0, '\0', '\0').getName());
    }
}
