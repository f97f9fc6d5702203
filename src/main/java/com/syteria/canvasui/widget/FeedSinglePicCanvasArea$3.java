/*
 * Image-load listener that acts only on success: a loaded non-null drawable causes a
 * FeedSinglePicCanvasArea$3$1 to be posted through PlayerLogUtil, which then invalidates the
 * area's parent.
 */
package com.syteria.canvasui.widget;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageLoader;
import unnamed.PlayerLogUtil;

class FeedSinglePicCanvasArea$3
  implements ImageLoader.ImageLoadListener
{
  final FeedSinglePicCanvasArea canvasArea;
  
  FeedSinglePicCanvasArea$3(FeedSinglePicCanvasArea area)
  {
    this.canvasArea = area;
  }
  
  /**
   * Cancellation, failure and progress are ignored, so none of them redraws the parent.
   */
  public void onImageCanceled(String url, ImageLoader.Options options) {}
  
  public void onImageFailed(String url, ImageLoader.Options options) {}
  
  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
  {
    if (drawable != null) {
      PlayerLogUtil.post(new FeedSinglePicCanvasArea$3$1(this));
    }
  }
  
  public void onImageProgress(String url, float progress, ImageLoader.Options options) {}
}
