/*
 * Countdown tick for a NewStyleBanner. Each run sends empty message 0 to the banner's handler, and
 * while the banner is still counting down it reposts itself to the background thread one second
 * later.
 */
package com.syteria.component.banner;

import android.os.Handler;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import unnamed.NewStyleBanner;

public class SwipeOpeationBannerChild$10
  implements Runnable
{
  final NewStyleBanner banner;

  public SwipeOpeationBannerChild$10(NewStyleBanner banner)
  {
    this.banner = banner;
  }

  @Override
  public void run()
  {
    Handler handler = this.banner.getHandler();
    // View.getHandler returns null when the view is not attached, and then no repost happens, so
    // the tick chain ends.
    if (handler != null)
    {
      handler.sendEmptyMessage(0);
      // Tick again every second while the countdown runs
      if (NewStyleBanner.isCountingDownOf(this.banner))
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(this, 1000L);
    }
  }
}
