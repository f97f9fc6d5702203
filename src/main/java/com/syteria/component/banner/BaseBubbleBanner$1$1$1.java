/*
 * Runnable that sets a loaded drawable on the bubble banner's arrow view, reaching the banner
 * through the listener's owner chain; it reads the package-private arrowView field directly.
 */
package com.syteria.component.banner;

import android.graphics.drawable.Drawable;

import unnamed.BubbleDrawableLoadedListener;

public class BaseBubbleBanner$1$1$1
  implements Runnable
{
  final BubbleDrawableLoadedListener listener;
  final Drawable drawable;
  
  public BaseBubbleBanner$1$1$1(BubbleDrawableLoadedListener paramBubbleDrawableLoadedListener, Drawable paramDrawable)
  {
    this.listener = paramBubbleDrawableLoadedListener;
    this.drawable = paramDrawable;
  }
  
  @Override
  public void run()
  {
    this.listener.owner.banner.arrowView.setImageDrawable(this.drawable);
  }
}
