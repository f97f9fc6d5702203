package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

/**
 * The cover of a feed's auto-playing video: the base cover with a play icon in its middle while
 * the video does not play. In picture-mix mode the cover is narrowed by the clip size.
 */
public class AutoVideoCover extends CanHideVideoCover
{
  private boolean forward;
  private boolean cardType;
  private boolean showPlayIcon = true;
  private boolean picMixMode;
  private boolean likeFriendVideo;
  private int picMixModeClipSize;
  private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path iconPath = new Path();

  public AutoVideoCover(Context context, BaseVideo video)
  {
    super(context, video);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.iconPaint.setColor(-1);
  }

  public void setIsForward(boolean forward)
  {
    this.forward = forward;
  }

  public void setIsCardTypeView(boolean cardType)
  {
    this.cardType = cardType;
  }

  public void setShowPlayIcon(boolean show)
  {
    this.showPlayIcon = show;
    postInvalidate();
  }

  public void setVideoPicMixMode(boolean mixMode)
  {
    this.picMixMode = mixMode;
    requestLayout();
  }

  public void setLikeFriendVideo(boolean likeFriend)
  {
    this.likeFriendVideo = likeFriend;
  }

  public void setVideoPicMixModeClipSize(int clipSize)
  {
    this.picMixModeClipSize = clipSize;
    requestLayout();
  }

  @Override
  protected int getCoverWidth()
  {
    int width = super.getCoverWidth();
    if (this.picMixMode && this.picMixModeClipSize > 0 && this.picMixModeClipSize < width) {
      return width - this.picMixModeClipSize;
    }
    return width;
  }

  /**
   * A white triangle a sixth of the cover's shorter side, pointing right.
   */
  @Override
  protected void drawPlayIcon(Canvas canvas)
  {
    if (!this.showPlayIcon) {
      return;
    }
    float size = Math.min(getWidth(), getHeight()) / 6.0F;
    float cx = getWidth() / 2.0F;
    float cy = getHeight() / 2.0F;
    this.iconPath.reset();
    this.iconPath.moveTo(cx - size / 2.0F, cy - size / 2.0F);
    this.iconPath.lineTo(cx + size / 2.0F, cy);
    this.iconPath.lineTo(cx - size / 2.0F, cy + size / 2.0F);
    this.iconPath.close();
    canvas.drawPath(this.iconPath, this.iconPaint);
  }
}
