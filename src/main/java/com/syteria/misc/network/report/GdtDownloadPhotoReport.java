/*
 * Builds a stats URL ending in the publish id, with flag3 44 on success and 43 on failure. Its
 * runnable is started synchronously, so the first two attempts block the caller; only later
 * retries move to a background thread.
 */
package com.syteria.misc.network.report;

public class GdtDownloadPhotoReport
{
  private static final String logTag = "GdtDownloadPhotoReport";

  public static void reportPhotoDownload(long publishId, boolean isSuccess)
  {
    String url;

    if (isSuccess)
    {
      url = "https://stats.example/cgi-bin/r.cgi?flag1=175&flag2=33&flag3=44&1=" + publishId;
    }
    else
    {
      url = "https://stats.example/cgi-bin/r.cgi?flag1=175&flag2=33&flag3=43&1=" + publishId;
    }

    GdtDownloadPhotoReport$ReportRunnable runnable = new GdtDownloadPhotoReport$ReportRunnable(url);
    runnable.run();
  }
}
