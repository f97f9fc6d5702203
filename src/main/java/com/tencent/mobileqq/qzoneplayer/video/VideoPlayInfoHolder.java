package com.tencent.mobileqq.qzoneplayer.video;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import mqq.app.MobileQQ;

/**
 * Progress and error state of the video being played, handed to every
 * BaseVideoManager.VideoPlayInfoListener callback.
 */
public class VideoPlayInfoHolder
{
  public long currentPositionMills;
  public long currentPositionSec;
  public long totalDurationMills;
  public long totalDurationSec;
  public long lastValidPositionMills;
  public long startPlayingPositionMills;
  public long currentPositionMillsOrigStream;
  public boolean isLightspot;
  /**
   * The video was never started in the view that saved this record.
   */
  public boolean isNeverPlayed;
  public long playDuration;
  public long livePlayDurationMills;
  public int errorType;
  public String errorDetail;

  public VideoPlayInfoHolder()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
