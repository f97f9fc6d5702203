/*
 * Routes the player SDK's log calls to QZLog, prefixing each tag with "VIDEO_LOG/" and caching the
 * prefixed tags. debug logs only when QZLog's color level is on, verbose discards its message, and
 * info, warn and error always forward. Every method returns 0.
 */
package com.syteria.proxy.feedcomponent.manager;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.util.QLog;

import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

public class QZoneVideoLogger
  implements QLog
{
  private static ConcurrentHashMap<String, String> tagCache = new ConcurrentHashMap<String, String>();
  
  public QZoneVideoLogger()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Example: "Proxy" becomes "VIDEO_LOG/Proxy"; the cache saves rebuilding the string on each
   * call. Under concurrency the put may run twice, but it stores the same value.
   */
  private static String buildTag(String paramString)
  {
    if (tagCache == null) {
      tagCache = new ConcurrentHashMap();
    }
    if (!tagCache.containsKey(paramString)) {
      tagCache.put(paramString, "VIDEO_LOG/" + paramString);
    }
    return tagCache.get(paramString);
  }
  
  @Override
  public int debug(String paramString1, String paramString2)
  {
    if (QZLog.isColorLevel()) {
      QZLog.log(buildTag(paramString1), 2, paramString2);
    }
    return 0;
  }
  
  @Override
  public int verbose(String paramString1, String paramString2)
  {
    return 0;
  }
  
  @Override
  public int info(String paramString1, String paramString2)
  {
    QZLog.log(buildTag(paramString1), 1, paramString2);
    return 0;
  }
  
  @Override
  public int warn(String paramString1, String paramString2)
  {
    QZLog.warn(buildTag(paramString1), paramString2);
    return 0;
  }
  
  @Override
  public int error(String paramString1, String paramString2)
  {
    QZLog.error(buildTag(paramString1), paramString2);
    return 0;
  }
}
