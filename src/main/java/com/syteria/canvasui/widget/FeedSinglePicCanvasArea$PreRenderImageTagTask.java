package com.syteria.canvasui.widget;

import android.graphics.Paint;
import android.graphics.Rect;

import com.syteria.module.feedcomponent.ui.AreaManager;

/**
 * Rebuilds the photo tag cache at the current picture size, then invalidates the area through the
 * main handler.
 */
public class FeedSinglePicCanvasArea$PreRenderImageTagTask
  implements Runnable
{
  final FeedSinglePicCanvasArea this$0;
  
  public FeedSinglePicCanvasArea$PreRenderImageTagTask(FeedSinglePicCanvasArea area)
  {
    this.this$0 = area;
  }
  
  public void run()
  {
    if (this.this$0.mImageTagArea != null)
    {
      // The reset, scale, tag and cache steps run as one unit against any other code that locks
      // the same tag area.
      synchronized (this.this$0.mImageTagArea)
      {
        this.this$0.mImageTagArea.reset();
        this.this$0.mImageTagArea.setScale(0.8F);
        this.this$0.mImageTagArea.setPhotoTag(this.this$0.photoTag);
        this.this$0.mImageTagCache = this.this$0.mImageTagArea.createTagCache(new Rect(0, 0, this.this$0.picWidth, this.this$0.picHeight), new Paint(), 0.8F);
      }
      // The invalidate is posted only when a tag area exists to render.
      AreaManager.mainHandler.post(new FeedSinglePicCanvasArea$PreRenderImageTagTask$1(this));
    }
  }
}
