package com.tencent.mobileqq.qzoneplayer.video;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * What a playback report says about the video played: its id, size and length, who posted and
 * forwarded it, and where and how it played. The report takes every value as text.
 */
public class VideoPlaybackReportInfo
{
  public boolean isAutoPlay;
  public boolean isPreload;
  public String videoId;
  public String videoDuration;
  public String videoSizeKb;
  public String width;
  public String height;
  public String authorUin;
  public String reposterUin;
  public String cellId;
  public String playScene;
  public String videoSource;
  public String source;
  public String reportInfo;

  public VideoPlaybackReportInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  /**
   * A video without an id of its own is reported under the key of its segments.
   */
  public static String buildVideoId(String paramString)
  {
    return paramString;
  }
}
