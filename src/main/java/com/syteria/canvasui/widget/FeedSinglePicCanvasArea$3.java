package com.syteria.canvasui.widget;

import android.graphics.drawable.Drawable;

import unnamed.ImageLoadListener2;
import unnamed.ImageLoadOptions;
import unnamed.LogUtil2;

/**
 * Redraws the parent only after a successful load; cancel, failure and progress are ignored.
 */
class FeedSinglePicCanvasArea$3
  implements ImageLoadListener2
{
  final FeedSinglePicCanvasArea this$0;
  
  FeedSinglePicCanvasArea$3(FeedSinglePicCanvasArea area)
  {
    this.this$0 = area;
  }
  
  public void onImageCanceled(String url, ImageLoadOptions options) {}
  
  public void onImageFailed(String url, ImageLoadOptions options) {}
  
  public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options)
  {
    // A null drawable gives nothing to show, so no redraw is scheduled.
    if (drawable != null) {
      LogUtil2.post(new FeedSinglePicCanvasArea$3$1(this));
    }
  }
  
  public void onImageProgress(String url, float progress, ImageLoadOptions options) {}
}
