/*
 * A cover shown over the windowed player. Its width is the fixed width when positive and otherwise
 * half the default cover width, and its height keeps the video's aspect ratio. Setting skipDrawing
 * suppresses the base drawing, and touches get base handling but are left unconsumed.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class WindowPlayVideoCover
  extends BaseVideoCover
{
  public boolean skipDrawing = false;
  
  public WindowPlayVideoCover(Context paramContext, BaseVideo paramBaseVideo)
  {
    super(paramContext, paramBaseVideo);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  protected int getCoverWidth()
  {
    if (this.fixedWidth <= 0) {
      return FeedVideoEnv.defaultCoverWidth / 2;
    }
    return this.fixedWidth;
  }
  
  @Override
  protected void updateSize(int paramInt1, int paramInt2)
  {
    this.coverWidth = getCoverWidth();
    // Example: a width of 360 for a 1280x720 video gives 360/1280*720 = 202.5, truncated to 202.
    this.coverHeight = ((int)((double)this.coverWidth / paramInt1 * paramInt2));
  }
  
  @Override
  protected boolean isCoverClickable()
  {
    return true;
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    super.onTouchEvent(paramMotionEvent);
    // Returning false leaves the event unconsumed, so the enclosing WindowPlayVideo can still
    // handle it.
    return false;
  }
  
  @Override
  protected int getCoverHeight()
  {
    return FeedVideoEnv.defaultCoverHeight;
  }
  
  @Override
  protected void drawCover(Canvas paramCanvas)
  {
    if (!this.skipDrawing) {
      super.drawCover(paramCanvas);
    }
  }
}
