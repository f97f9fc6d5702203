/*
 * Stands in for a feed photo with one fixed placeholder drawable. It reports the drawable's
 * intrinsic size, or 46 by 46 when the drawable is null or has no intrinsic size, and draws it at
 * that size from the area's origin. It ignores measuring and touch.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedNoPhotoModeArea extends SubArea
{
  Drawable placeholder;
  /**
   * Fallback size in pixels, kept when the drawable is null or reports no intrinsic size.
   */
  int height = 46;
  int width = 46;

  public FeedNoPhotoModeArea(Drawable paramDrawable)
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.placeholder = paramDrawable;
    if (this.placeholder != null)
    {
      // A drawable without an intrinsic size reports -1 here, so the default size is kept.
      if (this.placeholder.getIntrinsicWidth() >= 0)
        this.width = this.placeholder.getIntrinsicWidth();
      if (this.placeholder.getIntrinsicHeight() >= 0)
        this.height = this.placeholder.getIntrinsicHeight();
    }
    this.priority = 38;
  }

  @Override
  public int getWidth()
  {
    return this.width;
  }

  @Override
  public int getHeight()
  {
    return this.height;
  }

  @Override
  public boolean draw(Canvas paramCanvas, Paint paramPaint)
  {
    // setFlags replaces every flag on the paint; 6 is FILTER_BITMAP_FLAG (2) plus DITHER_FLAG (4),
    // so any other flag set by earlier users of this paint is cleared.
    if (paramPaint != null)
      paramPaint.setFlags(6);
    if (this.placeholder != null)
    {
      int i = this.width;
      int j = this.height;
      this.placeholder.setBounds(0, 0, i, j);
      this.placeholder.draw(paramCanvas);
    }
    return true;
  }

  /**
   * Size is fixed at construction, so measure has nothing to compute.
   */
  @Override
  public void measure(int paramInt1, int paramInt2)
  {
  }

  @Override
  public void resetTouch()
  {
  }
}
