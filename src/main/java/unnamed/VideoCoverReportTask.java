/*
 * Runnable that reports one "QzoneVideoCover_Set" statistics event for the current account. The
 * event carries three string parameters: whether a feed is sent, the video source name, and
 * whether Wi-Fi is connected.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.cover.ui.activity.QzoneVideoCoverPreviewActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.mobileqq.statistics.StatisticCollector;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class VideoCoverReportTask
  implements Runnable
{
  final QzoneVideoCoverPreviewActivity activity;

  public VideoCoverReportTask(QzoneVideoCoverPreviewActivity activity)
  {
    this.activity = activity;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // All work sits in one try block that catches Throwable, so any failure while gathering or
    // reporting is logged and run returns normally.
    try
    {
      int sendFeed = QzoneVideoCoverPreviewActivity.isSendFeed(this.activity) ? 1 : 0;
      // Both flags become 1 or 0 and are then stored as strings; a connected Wi-Fi gives iswifi
      // "1".
      int isWifi = !FeedVideoEnv.isWifiConnected() ? 0 : 1;
      String videoFrom = QzoneVideoCoverPreviewActivity.getVideoFromName(QzoneVideoCoverPreviewActivity.getVideoFrom(this.activity));
      HashMap params = new HashMap();
      params.put("send_feed", String.valueOf(sendFeed));
      params.put("video_from", videoFrom);
      params.put("iswifi", String.valueOf(isWifi));
      StatisticCollector.getInstance(this.activity.getApplicationContext()).reportEvent(LoginData.getInstance().getAccount(), "QzoneVideoCover_Set", true, 0L, 0L, params, null);
    }
    catch (Throwable e)
    {
      QZLog.logThrowable("QzoneVideoCoverPreviewActivity", "qzone video cover preview report dengta exception:", e);
    }
  }
}
