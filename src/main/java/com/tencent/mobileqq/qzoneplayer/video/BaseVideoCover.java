package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The cover over a video view until the video plays. It measures at coverWidth x coverHeight,
 * which follow the cover picture's or the video's size.
 */
public class BaseVideoCover
  extends View
{
  public String coverText;
  public int drawState;
  public VideoPlayInfo videoPlayInfo;
  protected BaseVideo video;
  /**
   * A width the owner fixes; 0 leaves the default width.
   */
  protected int fixedWidth;
  protected int coverWidth;
  protected int coverHeight;
  /**
   * The warning the cover shows over the video instead of its picture; DEFAULT shows none.
   */
  public CoverWarnType warnType = CoverWarnType.DEFAULT;
  public boolean hasDrawingTask;
  /**
   * The cover picture a subclass draws in drawCover; null while there is none.
   */
  protected Drawable singleDrawable;
  /**
   * The play icon a subclass draws in drawPlayIcon; null while there is none.
   */
  protected Drawable playIconDrawable;

  public BaseVideoCover(Context paramContext, BaseVideo paramBaseVideo)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.video = paramBaseVideo;
    this.coverWidth = getCoverWidth();
    this.coverHeight = getCoverHeight();
  }

  public BaseVideoCover(Context paramContext, AttributeSet paramAttributeSet, BaseVideo paramBaseVideo)
  {
    super(paramContext, paramAttributeSet);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.video = paramBaseVideo;
    this.coverWidth = getCoverWidth();
    this.coverHeight = getCoverHeight();
  }

  public BaseVideoCover(Context paramContext, AttributeSet paramAttributeSet, int paramInt, BaseVideo paramBaseVideo)
  {
    super(paramContext, paramAttributeSet, paramInt);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.video = paramBaseVideo;
    this.coverWidth = getCoverWidth();
    this.coverHeight = getCoverHeight();
  }

  protected int getCoverWidth()
  {
    if (this.fixedWidth <= 0) {
      return FeedVideoEnv.defaultCoverWidth;
    }
    return this.fixedWidth;
  }

  protected int getCoverHeight()
  {
    return FeedVideoEnv.defaultCoverHeight;
  }

  /**
   * Keeps the given aspect ratio at the cover width; a non-positive size keeps the default height.
   */
  protected void updateSize(int paramInt1, int paramInt2)
  {
    this.coverWidth = getCoverWidth();
    if ((paramInt1 <= 0) || (paramInt2 <= 0))
    {
      this.coverHeight = getCoverHeight();
      return;
    }
    this.coverHeight = ((int)((double)this.coverWidth / paramInt1 * paramInt2));
  }

  public boolean isCoverVisible()
  {
    return getVisibility() == VISIBLE;
  }

  protected boolean isCoverClickable()
  {
    return false;
  }

  /**
   * A cover that is not clickable lets the touch go to the video view under it.
   */
  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    if (!isCoverClickable()) {
      return false;
    }
    return super.onTouchEvent(paramMotionEvent);
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    setMeasuredDimension(this.coverWidth, this.coverHeight);
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    drawCover(paramCanvas);
    drawPlayIcon(paramCanvas);
  }

  /**
   * The base cover has no play icon; a cover that shows one draws it here, over the cover.
   */
  protected void drawPlayIcon(Canvas paramCanvas) {}

  /**
   * The cover is the video's dark frame.
   */
  protected void drawCover(Canvas paramCanvas)
  {
    paramCanvas.drawColor(-16777216);
  }

  public static enum CoverWarnType
  {
    DEFAULT;
  }
}
