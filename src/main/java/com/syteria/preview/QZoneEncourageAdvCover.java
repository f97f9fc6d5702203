/*
 * A video cover on BaseVideoCover whose three constructors pass straight to the superclass. Its
 * only behavior of its own is onMeasure.
 */
package com.syteria.preview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;

public class QZoneEncourageAdvCover extends BaseVideoCover
{
  public QZoneEncourageAdvCover(Context paramContext, BaseVideo paramBaseVideo)
  {
    super(paramContext, paramBaseVideo);
  }

  public QZoneEncourageAdvCover(Context paramContext, AttributeSet paramAttributeSet, BaseVideo paramBaseVideo)
  {
    super(paramContext, paramAttributeSet, paramBaseVideo);
  }

  public QZoneEncourageAdvCover(Context paramContext, AttributeSet paramAttributeSet, int paramInt, BaseVideo paramBaseVideo)
  {
    super(paramContext, paramAttributeSet, paramInt, paramBaseVideo);
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    // Passes both incoming specs through unchanged and skips super.onMeasure, so the measured size
    // comes from the parent's specs alone and children are not measured by this call.
    setMeasuredDimension(paramInt1, paramInt2);
  }
}
