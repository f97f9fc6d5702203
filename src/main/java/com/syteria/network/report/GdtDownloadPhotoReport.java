/*
 * Reports a photo download result by requesting one of two stats URLs that differ only in flag3
 * and carry lloc as parameter 1. reportPhotoDownload runs the ReportRunnable synchronously on the
 * caller's thread. After repeated failures, the runnable reposts itself to the
 * BackGround_HandlerThread, and its counters carry over between runs.
 */
package com.syteria.network.report;

import android.text.TextUtils;
import com.syteria.util.QZLog;
import com.syteria.util.html.HttpUtil;
import com.tencent.qphone.base.util.BaseApplication;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import org.apache.http.HttpResponse;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class GdtDownloadPhotoReport
{
  public GdtDownloadPhotoReport()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static void reportPhotoDownload(long lloc, boolean succ) {
    String url;
    if (succ) {
      url = "http://stats.example/cgi-bin/r.cgi?flag1=175&flag2=33&flag3=44&1=" + lloc;
    }
    else
    {
      url = "http://stats.example/cgi-bin/r.cgi?flag1=175&flag2=33&flag3=43&1=" + lloc;
    }

    // run is called directly rather than posted, so the first attempts block the caller.
    new GdtDownloadPhotoReport.ReportRunnable(url).run();
  }

    public static class ReportRunnable
      implements Runnable
    {
      String url;
      boolean reported = false;
      int failCount = 0;
      int retryCount = 0;

      public ReportRunnable(String url) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
          MobileQQ.class.getName();
        this.url = url;
      }

      @Override
      public void run() {
        if (TextUtils.isEmpty(this.url))
          return;
        // Trace on constant failure: the first run fails twice, posts itself for 300000 ms later
        // with retryCount 1, and returns. The delayed run fails twice and posts again with
        // retryCount 2. That third run skips the loop, so at most four requests are made.
        while ((!this.reported) && (this.retryCount <= 1)) {
          // After two failed attempts, retry once more later on the background thread.
          if (this.failCount > 1) {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(this, 300000L);
            this.retryCount += 1;
            this.failCount = 0;
            return;
          }

          try {
            HttpResponse response = HttpUtil.doGet(BaseApplication.getContext(), this.url);
            if (response.getStatusLine().getStatusCode() == 200) {
              this.reported = true;
              QZLog.i("GdtDownloadPhotoReport", 4, "report success.");
            } else {
              QZLog.w("GdtDownloadPhotoReport", "HttpStatus error when report : " + response.getStatusLine().getStatusCode());

              // A non-200 status counts as a failure just as an exception does; neither stops the
              // loop early.
              this.failCount += 1;
            }
          } catch (Exception e) {
            this.failCount += 1;
            QZLog.e("GdtDownloadPhotoReport", "exception when report", e);
          }
        }
      }
    }
}
