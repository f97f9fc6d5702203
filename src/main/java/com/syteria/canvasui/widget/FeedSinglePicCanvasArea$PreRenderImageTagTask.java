/*
 * Rebuilds a FeedSinglePicCanvasArea's photo-tag cache at scale 0.8 over bounds of
 * picWidth×picHeight, then posts a redraw of the area to AreaManager.mainHandler; with no
 * mImageTagArea it does nothing.
 */
package com.syteria.canvasui.widget;

import android.graphics.Paint;
import android.graphics.Rect;

import com.syteria.module.feedcomponent.ui.AreaManager;

public class FeedSinglePicCanvasArea$PreRenderImageTagTask
  implements Runnable
{
  final FeedSinglePicCanvasArea canvasArea;
  
  public FeedSinglePicCanvasArea$PreRenderImageTagTask(FeedSinglePicCanvasArea area)
  {
    this.canvasArea = area;
  }
  
  public void run()
  {
    if (this.canvasArea.mImageTagArea != null)
    {
      // The tag area stays locked from reset through createTagCache, and the redraw is posted only
      // after the lock is released.
      synchronized (this.canvasArea.mImageTagArea)
      {
        this.canvasArea.mImageTagArea.reset();
        this.canvasArea.mImageTagArea.setScale(0.8F);
        this.canvasArea.mImageTagArea.setPhotoTag(this.canvasArea.photoTag);
        this.canvasArea.mImageTagCache = this.canvasArea.mImageTagArea.createTagCache(new Rect(0, 0, this.canvasArea.picWidth, this.canvasArea.picHeight), new Paint(), 0.8F);
      }
      AreaManager.mainHandler.post(new FeedSinglePicCanvasArea$PreRenderImageTagTask$1(this));
    }
  }
}
