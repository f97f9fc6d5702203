/*
 * Opens a report URL through UrlOpenHelper and counts only HTTP 200 as success; a non-200 status
 * or an exception counts as a failure. After two failures in a row, the same object reposts itself
 * to "BackGround_HandlerThread" five minutes later with the failure count reset. The success flag
 * and the counters live on the instance, so each reposted run continues from where the last one
 * stopped. An empty URL does nothing.
 */
package com.syteria.misc.network.report;

import android.text.TextUtils;

import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import org.apache.http.HttpResponse;

import unnamed.UrlOpenHelper;

public class GdtDownloadPhotoReport$ReportRunnable
  implements Runnable
{
  private static final int maxRetries = 1;
  private static final int maxFailures = 1;
  String url;
  boolean success = false;
  int failureCount = 0; int delayedCount = 0;

  public GdtDownloadPhotoReport$ReportRunnable(String url)
  {
    this.url = url;
  }

  @Override
  public void run()
  {
    if (!TextUtils.isEmpty(this.url))
    {
      while (true)
      {
        // Tracing all failures: the first run makes 2 attempts and reposts (delayedCount 1), the
        // second run makes 2 more and reposts (delayedCount 2), and the third run returns at once.
        // That is at most 4 requests in total.
        if ((this.success) || (this.delayedCount > 1)) {
           return;
        }

        if (this.failureCount > 1) {
           // 300000 ms is five minutes. Returning here frees the current thread until the delayed
           // run.
           QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(this, 300000L);

           this.delayedCount += 1;
           this.failureCount = 0; return;
        }

        try
        {
          HttpResponse res = UrlOpenHelper.openUrl(BaseApplication.getContext(), this.url);
          if (res.getStatusLine().getStatusCode() == 200)
          {
            this.success = true;
            QZLog.d("GdtDownloadPhotoReport", 4, "report success.");
          }
          else
          {
            QZLog.e("GdtDownloadPhotoReport", "HttpStatus error when report : " + res.getStatusLine().getStatusCode());
            this.failureCount += 1;
          }
        }
        catch (Exception e)
        {
          this.failureCount += 1;
          QZLog.w("GdtDownloadPhotoReport", "exception when report", e);
        }
      }
    }
  }
}
