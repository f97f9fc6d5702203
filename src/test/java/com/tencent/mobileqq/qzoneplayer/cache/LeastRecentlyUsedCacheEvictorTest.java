package com.tencent.mobileqq.qzoneplayer.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The video cache over its limit drops the spans used longest ago first; spans last used at the
 * same moment are still told apart (by video, then position), so each is counted and removed on
 * its own.
 */
@RunWith(RobolectricTestRunner.class)
public class LeastRecentlyUsedCacheEvictorTest {

    private static File span(File dir, String key, long lastUsed) throws Exception {
        File file = new File(dir, key + ".0.50.default." + lastUsed + ".v3.dat");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[50]);
        out.close();
        return file;
    }

    @Test
    public void spansUsedAtTheSameMomentAreEachCountedAndRemovedBeforeNewerOnes() throws Exception {
        File dir = Files.createTempDirectory("videocache").toFile();
        File first = span(dir, "a", 1000L);
        File sameMoment = span(dir, "b", 1000L);
        File newest = span(dir, "c", 2000L);

        SimpleCache cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(50));

        // The index is read in the background under the cache's lock.
        assertEquals(50, cache.getTotalSize());
        assertFalse(first.exists());
        assertFalse(sameMoment.exists());
        assertTrue(newest.exists());
    }
}
