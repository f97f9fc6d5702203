/*
 * Decides whether to request the download banner. If no jump is handled first, it reads the stored
 * download time. When that time is set and more than 30 minutes old, it sends handler message
 * 1000115 with a BannerStruct of type 15. ResetDownloadTimeRunnable writes 0 to the same key,
 * which turns this check off.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.util.jump.JumpDetailUtil;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public final class DownloadTimeCheckRunnable
  implements Runnable
{
  final QZoneFriendFeedActivity activity;
  final Handler handler;

  public DownloadTimeCheckRunnable(QZoneFriendFeedActivity activity, Handler handler)
  {
    this.activity = activity;
    this.handler = handler;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // If the jump is handled, the run ends here and no banner message is sent.
    if (!JumpDetailUtil.handleJump(this.activity, 0))
    {
      // A missing key reads as 0, and 0 counts as "no time stored". Example: a time stored 31
      // minutes ago gives a difference of 1,860,000 ms, which is over 1,800,000, so the message is
      // sent.
      long downloadTime = LocalMultiProcConfig.getLong("qzonedownloadtime", 0L);
      // show the download banner once more than 30 minutes have passed
      if ((downloadTime != 0L) && (System.currentTimeMillis() - downloadTime > 1800000L))
      {
        BannerStruct bannerStruct = new BannerStruct();
        bannerStruct.type = 15;
        Message message = this.handler.obtainMessage(1000115);
        message.obj = bannerStruct;
        this.handler.sendMessage(message);
      }
    }
  }
}
