/*
 * Wraps a NumberShiftingView created in the constructor and offers chained setters for text color,
 * size and typeface that forward to it; build returns that same instance, so later setter calls
 * still change the built view.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class NumberShiftingView$NumberShiftingViewBuilder
{
  private NumberShiftingView view;

  public NumberShiftingView$NumberShiftingViewBuilder(Context context, NumberShiftingView$NumberShiftingViewClickListener listener)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.view = new NumberShiftingView(context, listener);
  }

  public NumberShiftingView build()
  {
    return this.view;
  }

  public NumberShiftingView$NumberShiftingViewBuilder textColor(int color)
  {
    if (this.view != null)
      this.view.setmTextColor(color);
    return this;
  }

  /**
   * Besides the size, setmTextSize makes the view its own click listener, so the listener passed
   * in is reached only if this method has been called.
   */
  public NumberShiftingView$NumberShiftingViewBuilder textSize(int size)
  {
    if (this.view != null)
      this.view.setmTextSize(size);
    return this;
  }

  public NumberShiftingView$NumberShiftingViewBuilder typeface(Typeface typeface)
  {
    if (this.view != null)
      this.view.setmTextTypeface(typeface);
    return this;
  }
}
