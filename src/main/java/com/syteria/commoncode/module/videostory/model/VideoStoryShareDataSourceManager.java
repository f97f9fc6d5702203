/*
 * Keeps one process-wide registry that maps numeric ids to VideoStoryVerticalLayerDataManager
 * instances, so a data set can be found again by id. A manager whose id is 0 gets a new id from
 * its generateUniqueId and is stored under it. A manager that already has an id only has that id
 * returned. Lookups and removals of unknown ids log and do nothing else, and lookups return null.
 */
package com.syteria.commoncode.module.videostory.model;

import com.syteria.commoncode.module.videostory.VideoStoryVerticalLayerDataManager;

import cooperation.qzone.util.QZLog;

import java.util.HashMap;

public class VideoStoryShareDataSourceManager
{
  private static final String TAG = "VideoStoryShareDataSourceManager";
  private static volatile VideoStoryShareDataSourceManager sInstance = null;
  /**
   * Seeded with the current time in seconds; getUniqueId increments before returning, so a seed of
   * 1000 yields 1001, then 1002.
   */
  private static volatile long mUniqueId = System.currentTimeMillis() / 1000L;
  /**
   * Keys are boxed Long values, so every access wraps the id with Long.valueOf; a plain long key
   * would not match.
   */
  private HashMap mCacheHashMap = new HashMap();

  private VideoStoryShareDataSourceManager()
  {
  }

  /**
   * The second null check inside the lock keeps two threads racing past the first check from
   * creating two instances.
   */
  public static VideoStoryShareDataSourceManager getInstance()
  {
    if (sInstance == null)
      synchronized (VideoStoryShareDataSourceManager.class)
      {
        if (sInstance == null)
        {
          sInstance = new VideoStoryShareDataSourceManager();
        }
      }
    return sInstance;
  }

  public static long getUniqueId()
  {
    long l = 1L + mUniqueId;
    mUniqueId = l;
    return l;
  }

  public VideoStoryVerticalLayerDataManager getShareDataSource(long paramLong)
  {
    VideoStoryVerticalLayerDataManager localVideoStoryVerticalLayerDataManager = null;
    // Absent ids go past this check to the error log and return null, so callers must handle null.
    if ((this.mCacheHashMap != null) && (this.mCacheHashMap.containsKey(Long.valueOf(paramLong))))
    {
      localVideoStoryVerticalLayerDataManager = (VideoStoryVerticalLayerDataManager)this.mCacheHashMap.get(Long.valueOf(paramLong));
      return localVideoStoryVerticalLayerDataManager;
    }
    QZLog.e("VideoStoryShareDataSourceManager", 1, new Object[] { "getShareDataSource failed,uniqueId:" + paramLong });
    return localVideoStoryVerticalLayerDataManager;
  }

  public long registerShareDataSource(VideoStoryVerticalLayerDataManager paramVideoStoryVerticalLayerDataManager)
  {
    // Stays -1 for a null manager, the same value the fragment uses to mean that no source id was
    // given.
    long l = -1L;
    if (paramVideoStoryVerticalLayerDataManager != null)
    {
      if (paramVideoStoryVerticalLayerDataManager.getUniqueId() == 0L)
      {
        l = paramVideoStoryVerticalLayerDataManager.generateUniqueId();
        this.mCacheHashMap.put(Long.valueOf(l), paramVideoStoryVerticalLayerDataManager);
        QZLog.i("VideoStoryShareDataSourceManager", 2, "registerShareDataSource success,new uniqueId:" + l);
      }
      else
      {
        // The map is not touched here, so the returned id resolves only if it is still registered
        // from an earlier call.
        QZLog.i("VideoStoryShareDataSourceManager", 2, "registerShareDataSource success,reuse uniqueId:" + paramVideoStoryVerticalLayerDataManager.getUniqueId());
        l = paramVideoStoryVerticalLayerDataManager.getUniqueId();
      }
    }
    return l;
  }

  public void unRegisterShareDataSource(long paramLong)
  {
    // Removing an unknown id only logs the failure; no exception is thrown.
    if ((this.mCacheHashMap != null) && (this.mCacheHashMap.containsKey(Long.valueOf(paramLong))))
    {
      this.mCacheHashMap.remove(Long.valueOf(paramLong));
      QZLog.i("VideoStoryShareDataSourceManager", 2, "unRegisterShareDataSource success,uniqueId:" + paramLong);
      return;
    }
    QZLog.i("VideoStoryShareDataSourceManager", 2, "unRegisterShareDataSource failed,uniqueId:" + paramLong);
  }
}
