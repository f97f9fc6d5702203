/*
 * Runnable that starts the push banner's slide-out animation, but only if the banner is still
 * visible when it runs, so a hidden banner gets no animation.
 */
package com.syteria.component.banner;

import unnamed.PushBannerAnimationListener;

public class BasePushBanner$2$1
  implements Runnable
{
  final PushBannerAnimationListener listener;
  
  public BasePushBanner$2$1(PushBannerAnimationListener paramPushBannerAnimationListener)
  {
    this.listener = paramPushBannerAnimationListener;
  }
  
  @Override
  public void run()
  {
    if (this.listener.banner.isBannerVisible()) {
      this.listener.banner.startAnimation(this.listener.banner.slideOutAnimation);
    }
  }
}
