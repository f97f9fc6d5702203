/*
 * Fits a drawable into a fixed target size by wrapping it in a scaling drawable with a chosen
 * scale mode and pivot, then in a fixed-size drawable. The pivot comes from the inherited pivot
 * fields unless the image is taller than wide. Input already at the target size, or a processor
 * built with a non-positive width or height, is returned untouched.
 */
package com.syteria.album.business;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.drawable.ScaleDrawable;
import com.tencent.component.media.image.drawable.SpecifiedDrawable;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import mqq.app.MobileQQ;

public class PhotoSpecialImageProcessor extends SpecifiedSizeCropByPivotProcessor
{
  /**
   * Target dimensions are also kept here because process compares the intrinsic size against them.
   */
  private int targetHeight;
  private int targetWidth;
  /**
   * Set on each sized call to process and read later in the same call; it is left unchanged when
   * either target dimension is not positive.
   */
  private boolean isPortrait;

  public PhotoSpecialImageProcessor(int paramInt1, int paramInt2)
  {
    super(paramInt1, paramInt2);
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.targetWidth = paramInt1;
    this.targetHeight = paramInt2;
  }

  @Override
  public Drawable process(Drawable paramDrawable)
  {
    if ((this.targetWidth > 0) && (this.targetHeight > 0))
    {
      int i = paramDrawable.getIntrinsicWidth();
      int j = paramDrawable.getIntrinsicHeight();
      // Taller-than-wide images take the pivot x 0.5, y 0.33.
      this.isPortrait = j > i;
      // Only mismatched sizes are wrapped: a 200x100 drawable with a 200x100 target is returned as
      // is.
      if ((i != this.targetWidth) || (j != this.targetHeight))
      {
        ScaleDrawable localScaleDrawable;
        // Mode 0 is used for images that are not portrait and are less than twice as wide as tall.
        // For example, 300x200 gives 300 < 400, so mode 0, while 500x200 gives 500 < 400 false, so
        // mode 10. Portrait images always take mode 10.
        if ((i < j * 2) && (!this.isPortrait))
          localScaleDrawable = new ScaleDrawable(paramDrawable, 0);
        else
          localScaleDrawable = new ScaleDrawable(paramDrawable, 10);
        localScaleDrawable.setPivot(this.isPortrait ? 0.5F : this.mPivotX, this.isPortrait ? 0.33F : this.mPivotY);
        // The returned drawable reports the target size regardless of the source's intrinsic size.
        paramDrawable = new SpecifiedDrawable(localScaleDrawable, this.targetWidth, this.targetHeight);
      }
    }
    return paramDrawable;
  }
}
