package com.syteria.app;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Retry state for one URL key; retryDownloads raises the count and stamps the time.
 */
public class ImageEnvImpl$RetryInfo
{

  public int retryCount;
  public long lastRetryTime;

  public ImageEnvImpl$RetryInfo()
  {
    // dalvik verify hack: reference MobileQQ so the class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
