package com.tencent.mobileqq.qzoneplayer.video;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the play progress of videos by video id, so a page that plays a video again (the recommend
 * list, the ad float page) starts where the last one stopped.
 */
public class AutoVideoProgressRecorder
{
  private static AutoVideoProgressRecorder instance;

  private final ConcurrentHashMap records = new ConcurrentHashMap();

  public static synchronized AutoVideoProgressRecorder getInstance()
  {
    if (instance == null) {
      instance = new AutoVideoProgressRecorder();
    }
    return instance;
  }

  public void putVideoProgerssRecord(String videoId, VideoPlayInfoHolder holder)
  {
    if ((videoId == null) || (holder == null)) {
      return;
    }
    records.put(videoId, holder);
  }

  public VideoPlayInfoHolder getVideoProgressRecord(String videoId)
  {
    if (videoId == null) {
      return null;
    }
    return (VideoPlayInfoHolder) records.get(videoId);
  }

  public void removeProgress(String videoId)
  {
    if (videoId != null) {
      records.remove(videoId);
    }
  }

  /** Drops every record kept for the secondary video pages when the recommend page goes away. */
  public void clearAllSecondaryRecords()
  {
    records.clear();
  }
}
