package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class GdtDownloadPhotoReport
{
  public GdtDownloadPhotoReport()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * The success and failure URLs differ only in flag3 (44 or 43); lloc is appended unencoded.
   */
  public static void reportPhotoDownload(long lloc, boolean succ) {
    String url;
    if (succ) {
      url = "http://stats.example/cgi-bin/r.cgi?flag1=175&flag2=33&flag3=44&1=" + lloc;
    }
    else
    {
      url = "http://stats.example/cgi-bin/r.cgi?flag1=175&flag2=33&flag3=43&1=" + lloc;
    }

    // run() is called directly, so the first attempts happen on the calling thread. Only retries
    // move to the background thread.
    new GdtDownloadPhotoReport$ReportRunnable(url).run();
  }
}
