/*
 * setDefaultImage and setFailImage take one of two paths. When both target sizes are positive and
 * a processor is stored, they load the drawable, size it and run it through the processor, keeping
 * the result and its id. Otherwise they pass the id to the superclass. For processing to happen,
 * setNonAsycnDrawableWidth and the two-argument setters must run before the id reaches the
 * overridden methods. init hands this view to a FlexiableImageListener.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.FlexiableImageListener;
import com.tencent.component.media.image.ImageProcessor;

/**
 * Async image view whose default and fail images can be resized and passed through a
 * ImageProcessor. The processed results are exposed through the static getters and are not
 * handed to the superclass.
 */
public class FlexiableProcessImageView extends AsyncImageView
{
  private Context context;
  /**
   * Both sizes stay 0 until set with positive values, and 0 sends images down the superclass path.
   */
  private int drawableWidth;
  private int drawableHeight;
  private ImageProcessor defaultProcessor;
  private ImageProcessor failProcessor;
  private Drawable defaultDrawable;
  private Drawable failDrawable;
  private int failImageRes;
  private int defaultImageRes;

  public static int getDefaultImageRes(FlexiableProcessImageView paramFlexiableProcessImageView)
  {
    return paramFlexiableProcessImageView.defaultImageRes;
  }

  public static Drawable getDefaultDrawable(FlexiableProcessImageView paramFlexiableProcessImageView) {
    return paramFlexiableProcessImageView.defaultDrawable;
  }

  public static int getFailImageRes(FlexiableProcessImageView paramFlexiableProcessImageView) {
    return paramFlexiableProcessImageView.failImageRes;
  }

  public static Drawable getFailDrawable(FlexiableProcessImageView paramFlexiableProcessImageView) {
    return paramFlexiableProcessImageView.failDrawable;
  }

  public FlexiableProcessImageView(Context paramContext) {
    super(paramContext);
    init(paramContext);
  }

  public FlexiableProcessImageView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    init(paramContext);
  }

  public FlexiableProcessImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    init(paramContext);
  }

  private void init(Context paramContext) {
    this.context = paramContext;
    setAsyncImageListener(new FlexiableImageListener(this));
  }

  /**
   * Non-positive arguments keep the earlier value. For example, (120, 0) updates only the width.
   */
  public void setNonAsycnDrawableWidth(int paramInt1, int paramInt2) {
    if (paramInt1 > 0) {
      this.drawableWidth = paramInt1;
    }
    if (paramInt2 > 0)
      this.drawableHeight = paramInt2;
  }

  /**
   * The processor is stored first because the overridden setDefaultImage reads it.
   */
  public void setDefaultImage(int resId, ImageProcessor processor) {
    this.defaultProcessor = processor;
    setDefaultImage(resId);
  }

  public void setFailedImage(int resId, ImageProcessor processor) {
    this.failProcessor = processor;
    setFailImage(resId);
  }

  /**
   * Id 0 is ignored. The same id with an existing drawable is not processed again, even if the
   * processor has changed.
   */
  @Override
  public void setDefaultImage(int paramInt) {
    if ((this.context == null) || (paramInt == 0)) {
      return;
    }
    if ((this.drawableHeight <= 0) || (this.drawableWidth <= 0) || (this.defaultProcessor == null)) {
      super.setDefaultImage(paramInt);
    }
    else if ((this.defaultImageRes != paramInt) || (this.defaultDrawable == null)) {
      this.defaultImageRes = paramInt;
      this.defaultDrawable = loadProcessedDrawable(this.context, this.defaultImageRes, this.defaultProcessor);
    }
  }

  @Override
  public void setFailImage(int paramInt)
  {
    if ((this.context == null) || (paramInt == 0)) {
      return;
    }
    if ((this.drawableHeight <= 0) || (this.drawableWidth <= 0) || (this.failProcessor == null)) {
      super.setFailImage(paramInt);
    }
    else if ((this.failImageRes != paramInt) || (this.failDrawable == null)) {
      this.failImageRes = paramInt;
      this.failDrawable = loadProcessedDrawable(this.context, this.failImageRes, this.failProcessor);
    }
  }

  /**
   * Bounds are set to the target size before processing, so the processor sees the final size. If
   * the resource yields no drawable, the method returns null.
   */
  private Drawable loadProcessedDrawable(Context paramContext, int paramInt, ImageProcessor paramDrawableProcessor)
  {
    Drawable localDrawable = paramContext.getResources().getDrawable(paramInt);
    if (localDrawable == null) {
      return null;
    }
    localDrawable.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
    return paramDrawableProcessor.process(localDrawable);
  }
}
