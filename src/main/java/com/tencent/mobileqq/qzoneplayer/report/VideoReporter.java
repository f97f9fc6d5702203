package com.tencent.mobileqq.qzoneplayer.report;

import android.os.SystemClock;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * The player's side of play reporting: turns player events (data source set, buffering, errors)
 * into calls on the app's IVideoReporter, keyed by video key. PlayerConfig holds the one in use.
 */
public class VideoReporter
{
  private final IVideoReporter reporter;
  /**
   * ms; a report started again for the same key within this time counts as a resume of the same
   * play and is not started again.
   */
  private final int resumeReportMinTime;
  private final Map<String, Long> reportStartTimes = Collections.synchronizedMap(new HashMap<String, Long>());
  private final Map<String, Long> bufferingStartTimes = Collections.synchronizedMap(new HashMap<String, Long>());
  
  public VideoReporter(IVideoReporter reporter, int resumeReportMinTime)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.reporter = reporter;
    this.resumeReportMinTime = resumeReportMinTime;
  }
  
  public void setVideoInfo(String key, String url, long duration, long position, boolean isAutoPlay, String videoId, int videoSource, boolean isPreload, boolean isLive)
  {
    this.reporter.reportVideoPlay(key, url, duration, position, isAutoPlay, videoId, videoSource, isPreload, isLive);
  }
  
  public void setReportInfo(Object reportInfo)
  {
    this.reporter.reportObject(reportInfo);
  }
  
  public void startReport(String key)
  {
    long now = SystemClock.elapsedRealtime();
    Long lastStart = this.reportStartTimes.put(key, Long.valueOf(now));
    if ((lastStart != null) && (now - lastStart.longValue() < this.resumeReportMinTime)) {
      return;
    }
    this.reporter.startReport(key);
  }
  
  /**
   * first is true for the buffering before the first frame (data source set until prepared), false
   * for a stall during play.
   */
  public void onBufferingStart(String key, boolean first)
  {
    this.bufferingStartTimes.put(key, Long.valueOf(SystemClock.elapsedRealtime()));
  }
  
  public void onBufferingEnd(String key, boolean first)
  {
    Long start = this.bufferingStartTimes.remove(key);
    if (start == null) {
      return;
    }
    long end = SystemClock.elapsedRealtime();
    if (first) {
      this.reporter.reportDelay(key, end - start.longValue());
    } else {
      this.reporter.reportInterval(key, start.longValue(), end);
    }
  }
  
  public void onPlayError(String key, int what, int extra, long position, String message)
  {
    this.bufferingStartTimes.remove(key);
    this.reporter.reportFailure(key, what, position, extra, message);
  }

  /**
   * A failure reported by the player screen: error code, play position and buffered percent.
   */
  public void reportPlayError(String key, int errorCode, long position, int bufferPercent, String message)
  {
    onPlayError(key, errorCode, bufferPercent, position, message);
  }

  public void reportProgress(String key, int position, int duration)
  {
    this.reporter.reportProgress(key, position, duration);
  }

  /**
   * Whether the video was playing (or paused mid-play) when its progress was saved.
   */
  public void reportPlayState(String key, long duration, boolean playing)
  {
    this.reporter.reportTimedFlag(key, duration, playing);
  }

  public void reportSeek(String key, long duration)
  {
    this.reporter.reportElapsed(key, duration);
  }

  public void reportStop(String key)
  {
    this.bufferingStartTimes.remove(key);
    this.reporter.reportStatus(key, false);
  }

  public void onVideoSizeChanged(String key, int width, int height)
  {
    this.reporter.reportRange(key, width, height);
  }

  /**
   * The report parameters of the floating player and of the feed a video was played from.
   */
  public void reportFloatParam(Map params)
  {
    this.reporter.reportParams(params);
  }

  public void reportFeedsParam(Map params)
  {
    this.reporter.reportParams(params);
  }
}
