package com.tencent.mobileqq.qzoneplayer.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.TreeSet;

import org.junit.Test;

/**
 * A cache file's name carries its video key, start, content length and last use; the span's
 * length is what was really written. Spans of one video sort by start, however far apart.
 */
public class CacheSpanTest {

    @Test
    public void spanIsReadFromTheFileNameWithTheWrittenLengthAndOtherFilesAreRefused() throws Exception {
        File dir = Files.createTempDirectory("spans").toFile();
        File file = new File(dir, "abc.100.1000.default.5.v3.dat");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[40]);
        out.close();

        CacheSpan span = CacheSpan.fromFile(file);
        assertEquals("abc", span.key);
        assertEquals(100, span.position);
        assertEquals(40, span.length);
        assertEquals(1000, span.contentLength);
        assertEquals(5, span.lastAccessTimestamp);
        assertTrue(span.isCached);

        assertNull(CacheSpan.fromFile(new File(dir, "abc.100.1000.default.5.tmp")));
        assertNull(CacheSpan.fromFile(new File(dir, "a.b.100.1000.default.5.v3.dat")));
    }

    @Test
    public void spansSortByKeyThenByStartEvenFourGigabytesApart() {
        TreeSet<CacheSpan> spans = new TreeSet<CacheSpan>();
        CacheSpan far = CacheSpan.createHole("v", 1L << 32);
        CacheSpan start = CacheSpan.createHole("v", 0);
        CacheSpan otherVideo = CacheSpan.createHole("a", 1L << 40);
        spans.add(far);
        spans.add(start);
        spans.add(otherVideo);

        assertEquals(3, spans.size());
        assertEquals(otherVideo, spans.pollFirst());
        assertEquals(start, spans.pollFirst());
        assertEquals(far, spans.pollFirst());
    }
}
