/*
 * QLog adapter that discards verbose, debug, info and warn messages and forwards only errors to
 * QZLog, adding a prefix to the tag. Every method returns 0.
 */
package com.syteria.proxy.feedcomponent.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.util.QLog;

import mqq.app.MobileQQ;

public class VideoLogger
  implements QLog
{
  private static VideoLogger INSTANCE = new VideoLogger();
  
  public VideoLogger()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public int verbose(String paramString1, String paramString2)
  {
    return 0;
  }
  
  @Override
  public int debug(String paramString1, String paramString2)
  {
    return 0;
  }
  
  @Override
  public int info(String paramString1, String paramString2)
  {
    return 0;
  }
  
  @Override
  public int warn(String paramString1, String paramString2)
  {
    return 0;
  }
  
  @Override
  public int error(String paramString1, String paramString2)
  {
    // Example: tag "Player" with message m reaches QZLog.error as tag "VideoLogger/Player", with m
    // unchanged.
    QZLog.error("VideoLogger/" + paramString1, paramString2);
    return 0;
  }
}
