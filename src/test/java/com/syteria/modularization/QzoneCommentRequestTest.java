package com.syteria.modularization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The comment video's MD5 is the file's digest in lowercase hex; a missing file gives "" and no path gives null. */
public class QzoneCommentRequestTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void md5IsTheFilesDigestInLowercaseHex() throws Exception {
        File file = folder.newFile("v.mp4");
        FileOutputStream out = new FileOutputStream(file);
        out.write("abc".getBytes("US-ASCII"));
        out.close();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", QzoneCommentRequest.getFileMd5(file.getPath()));
        assertEquals("", QzoneCommentRequest.getFileMd5(new File(folder.getRoot(), "gone.mp4").getPath()));
        assertNull(QzoneCommentRequest.getFileMd5(""));
    }
}
