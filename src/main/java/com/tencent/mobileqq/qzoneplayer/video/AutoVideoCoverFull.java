package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The cover of a video that can go full screen: it takes the size its video view measures it at
 * rather than its own.
 */
public class AutoVideoCoverFull
  extends BaseVideoCover
{
  public AutoVideoCoverFull(Context paramContext, BaseVideo paramBaseVideo)
  {
    super(paramContext, paramBaseVideo);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    setMeasuredDimension(getDefaultSize(this.coverWidth, paramInt1), getDefaultSize(this.coverHeight, paramInt2));
  }

  /**
   * The video went in or out of full screen: the cover is laid out and drawn again.
   */
  public void refreshCover()
  {
    requestLayout();
    invalidate();
  }
}
