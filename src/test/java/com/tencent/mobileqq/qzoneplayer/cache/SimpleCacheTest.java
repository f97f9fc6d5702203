package com.tencent.mobileqq.qzoneplayer.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mobileqq.qzoneplayer.proxy.FileType;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleCacheTest
{
  private static File write(Cache cache, CacheSpan hole, String key, long position, long contentLength, int bytes) throws Exception
  {
    File file = cache.startFile(key, position, contentLength, FileType.DEFAULT, bytes);
    FileOutputStream out = new FileOutputStream(file);
    out.write(new byte[bytes]);
    out.close();
    cache.commitFile(file);
    cache.releaseSpan(hole);
    return file;
  }

  @Test
  public void holeIsLockedForOneWriterAndSpansCountTowardsTheContent() throws Exception
  {
    File dir = Files.createTempDirectory("cache").toFile();
    SimpleCache cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(10000));

    CacheSpan hole = cache.tryGetSpan("video", 0);
    assertNotNull(hole);
    assertFalse(hole.isCached);
    assertNull(cache.tryGetSpan("video", 500));
    write(cache, hole, "video", 0, 1000, 600);

    assertTrue(cache.tryGetSpan("video", 100).isCached);
    assertEquals(600, cache.getCachedBytesFromStart("video"));
    assertEquals(400, cache.getRemainingBytes("video"));
    assertFalse(cache.isFullyCached("video"));

    CacheSpan rest = cache.tryGetSpan("video", 600);
    assertFalse(rest.isCached);
    write(cache, rest, "video", 600, 1000, 400);
    assertTrue(cache.isFullyCached("video"));
    assertEquals(1.0, cache.getCacheProgress("video"), 0.0);

    // A new cache on the same folder reads the spans back from the file names.
    assertTrue(new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(10000)).isFullyCached("video"));
  }

  @Test
  public void aSecondFileForTheSameSpanIsDroppedWhenTheFolderIsRead() throws Exception
  {
    File dir = Files.createTempDirectory("cache").toFile();
    for (long touched = 1; touched <= 2; touched++)
    {
      FileOutputStream out = new FileOutputStream(CacheSpan.getCacheFile(dir, "video", 0, 100, FileType.DEFAULT, touched));
      out.write(new byte[100]);
      out.close();
    }

    SimpleCache cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(10000));

    assertTrue(cache.isFullyCached("video"));
    assertEquals(100, cache.getTotalSize());
    assertEquals(1, dir.listFiles().length);
  }

  @Test
  public void leastRecentlyUsedSpanIsEvictedBeforeANewFileExceedsTheLimit() throws Exception
  {
    SimpleCache cache = new SimpleCache(Files.createTempDirectory("cache").toFile(), new LeastRecentlyUsedCacheEvictor(100));
    File first = write(cache, cache.tryGetSpan("first", 0), "first", 0, 60, 60);
    write(cache, cache.tryGetSpan("second", 0), "second", 0, 60, 60);

    assertFalse(first.exists());
    assertNull(cache.getSpans("first"));
    assertEquals(60, cache.getTotalSize());
    assertTrue(cache.isFullyCached("second"));
  }
}
