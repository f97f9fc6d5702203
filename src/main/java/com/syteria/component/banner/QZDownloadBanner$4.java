/*
 * Background check that decides whether the Qzone download banner should come back. When Qzone is
 * not installed (version check against 0) and the stored "qzonedownloadtime" is nonzero and older
 * than 1,800,000 ms, it posts message 1000115 to the given handler. The message carries a
 * BannerAdInfo with id "15", the same id QZDownloadBanner.getBannerId returns.
 */
package com.syteria.component.banner;

import android.os.Handler;
import android.os.Message;

import com.syteria.util.jump.JumpDetailUtil;

import cooperation.qzone.LocalMultiProcConfig;

import unnamed.BannerAdInfo;
import unnamed.FriendFeedFragment;

final class QZDownloadBanner$4
  implements Runnable
{
  final FriendFeedFragment fragment;
  final Handler handler;

  QZDownloadBanner$4(FriendFeedFragment fragment, Handler handler)
  {
    this.fragment = fragment;
    this.handler = handler;
  }

  @Override
  public void run()
  {
    if (!JumpDetailUtil.isQzoneInstalledWithVersion(this.fragment.getActivity(), 0))
    {
      // A stored 0, as written by QZDownloadBanner$3 after a show, means no message is sent at
      // all.
      long lastTime = LocalMultiProcConfig.getLong("qzonedownloadtime", 0L);
      // Show the banner again once more than 30 minutes have passed
      if (lastTime != 0L && System.currentTimeMillis() - lastTime > 1800000L)
      {
        BannerAdInfo info = new BannerAdInfo();
        info.bannerId = "15";
        // obtainMessage takes a pooled Message with what set to 1000115, and sendMessage queues it
        // on the handler's own thread.
        Message message = this.handler.obtainMessage(1000115);
        message.obj = info;
        this.handler.sendMessage(message);
      }
    }
  }
}
