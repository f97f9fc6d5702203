/*
 * Runnable that switches a NewStyleBanner from its GIF view to its picture view and shows the
 * given drawable there, reaching the banner through the listener's banner field.
 */
package com.syteria.component.banner;

import android.graphics.drawable.Drawable;

import android.view.View;
import unnamed.BannerImageListener2;
import unnamed.NewStyleBanner;

public class SwipeOpeationBannerChild$4$1
  implements Runnable
{
  final BannerImageListener2 listener;
  final Drawable drawable;

  public SwipeOpeationBannerChild$4$1(BannerImageListener2 listener, Drawable drawable)
  {
    this.listener = listener;
    this.drawable = drawable;
  }

  @Override
  public void run()
  {
    // These calls change views, so the runnable must run on the UI thread; the GIF view is hidden
    // first so that only the picture view stays visible.
    NewStyleBanner.getGifImage(this.listener.banner).setVisibility(View.GONE);
    NewStyleBanner.getPictureImage(this.listener.banner).setVisibility(View.VISIBLE);
    NewStyleBanner.getPictureImage(this.listener.banner).setImageDrawable(this.drawable);
  }
}
