/*
 * Video cover whose drawing can be switched off: while setCoverHide(true) is in effect, drawCover
 * skips the base cover; otherwise it draws as usual.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;

public class CanHideVideoCover extends BaseVideoCover
{
  boolean hidden;

  @Override
  protected void drawCover(Canvas paramCanvas)
  {
    if (!this.hidden)
      super.drawCover(paramCanvas);
  }

  public void setCoverHide(boolean paramBoolean)
  {
    this.hidden = paramBoolean;
  }

  protected CanHideVideoCover()
  {
    // Passes a null context and video to the base class.
    super(null, null);
  }

  protected CanHideVideoCover(Context paramContext, BaseVideo paramBaseVideo)
  {
    super(paramContext, paramBaseVideo);
  }
}
