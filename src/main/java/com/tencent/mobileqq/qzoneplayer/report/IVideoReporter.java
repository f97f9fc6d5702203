/*
 * Declares a reporting contract for the video player. Callers pass keyed or event-named values
 * such as counts, delays, flags, timings, failures and playback details, and read back a
 * ReportState per key. No behavior, storage or required call order is defined here; each
 * implementation decides how the values are kept or sent.
 */
package com.tencent.mobileqq.qzoneplayer.report;

import com.tencent.oskplayer.report.ReportState;

import java.util.Map;

public abstract interface IVideoReporter
{
  /**
   * Returns the ReportState that an implementation associates with the given key.
   */
  public abstract ReportState getReportState(String key);
  
  public abstract void reportCount(int count);
  
  public abstract void reportDelay(String key, long delay);
  
  public abstract void reportDuration(long duration);
  
  public abstract void reportElapsed(String key, long elapsed);
  
  public abstract void reportEvent(String event);
  
  public abstract void reportEventCode(String event, int code);
  
  public abstract void reportEventData(String event, String name, Object data);
  
  public abstract void reportEventFlag(String event, boolean flag);
  
  public abstract void reportEventTime(String event, long time);
  
  public abstract void reportEventValue(String event, String value);
  
  public abstract void reportFailure(String key, int errorCode, long time, int subCode, String message);
  
  public abstract void reportFlag(String key, boolean flag);
  
  /**
   * Has exactly the same signature as reportRange, so only the method name tells the two apart at
   * a call site.
   */
  public abstract void reportInterval(String key, long start, long end);
  
  public abstract void reportObject(Object object);
  
  public abstract void reportParams(Map params);
  
  public abstract void reportPlaybackStats(String key, long value1, long value2, long value3, long value4);
  
  public abstract void reportProgress(String key, int progress, int total);
  
  public abstract void reportRange(String key, long start, long end);
  
  public abstract void reportSessionSpan(String key, String session, long start, long end);
  
  public abstract void reportStatus(String key, boolean status);
  
  public abstract void reportTimedCount(String key, long time, int count);
  
  public abstract void reportTimedFlag(String key, long time, boolean flag);
  
  public abstract void reportTimedMessage(String key, long time, String message);
  
  public abstract void reportTimings(String key, long time1, long time2, long time3);
  
  /**
   * Takes nine positional parameters with several same-typed neighbors, so argument order must be
   * matched carefully; the compiler cannot catch swapped longs or booleans.
   */
  public abstract void reportVideoPlay(String key, String value, long time1, long time2, boolean flag1, String extra, int type, boolean flag2, boolean flag3);
  
  /**
   * Takes reportVideoPlay's nine parameters in the same order, followed by an extra int and
   * boolean.
   */
  public abstract void reportVideoPlayExtended(String key, String value, long time1, long time2, boolean flag1, String extra, int type, boolean flag2, boolean flag3, int extraType, boolean flag4);
  
  /**
   * Both start methods only declare a key-based entry point; any pairing with later report calls
   * is left to implementations.
   */
  public abstract void startReport(String key);
  
  public abstract void startTimer(String key, long time);
}
