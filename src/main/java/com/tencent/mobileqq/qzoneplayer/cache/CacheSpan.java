/*
 * Describes one contiguous byte range of a keyed resource: a cached range backed by a file on
 * disk, or a lookup or uncached hole. Cached spans are rebuilt from file names by fromFile, whose
 * pattern matches the names getCacheFile produces. Spans order by key, then position, so a lookup
 * span compares equal to a cached span at the same key and position, which sorted-set floor and
 * ceiling queries rely on.
 */
package com.tencent.mobileqq.qzoneplayer.cache;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.proxy.FileType;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mqq.app.MobileQQ;

public final class CacheSpan
  implements Comparable
{
  // <key>.<position>.<contentLength>.<type>.<lastAccessTimestamp>.v3.dat
  private static final Pattern filePattern = Pattern.compile("^([^.]+)\\.(\\d+)\\.(\\d+)\\.(\\w+)\\.(\\d+)(\\.v3\\.dat)$");
  public final String key;
  public final long position;
  /**
   * Bytes covered by this span, or -1 for a lookup or an unbounded hole; for cached spans it is
   * the file's size on disk.
   */
  public final long length;
  /**
   * Total length of the whole resource as encoded in the file name, or -1 when not known.
   */
  public final long contentLength;
  public final FileType type;
  public final boolean isCached;
  public final File file;
  /**
   * Parsed from the file name; eviction orders spans by this value.
   */
  public final long lastAccessTimestamp;

  @Override
  public int compareTo(Object paramObject)
  {
    return compareByPosition((CacheSpan)paramObject);
  }

  public static File getCacheFile(File paramFile, String paramString, long paramLong1, long paramLong2, FileType paramFileType, long paramLong3)
  {
    return new File(paramFile, paramString + "." + paramLong1 + "." + paramLong2 + "." + paramFileType.getValue() + "." + paramLong3 + ".v3.dat");
  }

  public static CacheSpan createLookup(String paramString, long paramLong)
  {
    // Lookups carry only key and position; the length of -1 makes isHole true for them.
    return new CacheSpan(paramString, paramLong, -1L, -1L, FileType.DEFAULT, false, -1L, null);
  }

  public static CacheSpan createHole(String paramString, long paramLong)
  {
    return new CacheSpan(paramString, paramLong, -1L, -1L, FileType.DEFAULT, false, -1L, null);
  }

  public static CacheSpan createOpenHole(String paramString, long paramLong1, long paramLong2)
  {
    // Unlike createHole, this span has a real length (the gap up to the next cached span), so
    // isHole returns false for it.
    return new CacheSpan(paramString, paramLong1, paramLong2, -1L, FileType.DEFAULT, false, -1L, null);
  }

  public static CacheSpan fromFile(File paramFile)
  {
    Matcher localMatcher = filePattern.matcher(paramFile.getName());
    // Files whose names do not fit the pattern yield null so callers can delete them.
    if (!localMatcher.matches())
      return null;
    return createCached(localMatcher.group(1), Long.parseLong(localMatcher.group(2)), Long.parseLong(localMatcher.group(3)), FileType.fromValue(localMatcher.group(4)), Long.parseLong(localMatcher.group(5)), paramFile);
  }

  private static CacheSpan createCached(String paramString, long paramLong1, long paramLong2, FileType paramFileType, long paramLong3, File paramFile)
  {
    // Length comes from the actual file size, not the name, so a partly written file reports the
    // bytes really present.
    return new CacheSpan(paramString, paramLong1, paramFile.length(), paramLong2, paramFileType, true, paramLong3, paramFile);
  }

  CacheSpan(String paramString, long paramLong1, long paramLong2, long paramLong3, FileType paramFileType, boolean paramBoolean, long paramLong4, File paramFile)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.key = paramString;
    this.position = paramLong1;
    this.length = paramLong2;
    this.contentLength = paramLong3;
    this.type = paramFileType;
    this.isCached = paramBoolean;
    this.file = paramFile;
    this.lastAccessTimestamp = paramLong4;
  }

  public boolean isHole()
  {
    // Only spans built with length -1 count as holes.
    return this.length == -1L;
  }

  public int compareByPosition(CacheSpan paramCacheSpan)
  {
    // Different keys order by string comparison so all spans of one key stay adjacent in a sorted
    // set.
    if (!this.key.equals(paramCacheSpan.key))
      return this.key.compareTo(paramCacheSpan.key);
    long l = this.position - paramCacheSpan.position;
    if (l == 0L)
      return 0;
    if (l < 0L)
      return -1;
    return 1;
  }
}
