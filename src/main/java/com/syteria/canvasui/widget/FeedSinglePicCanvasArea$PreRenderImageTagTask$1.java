/*
 * Runnable posted to AreaManager.mainHandler once the photo-tag cache is rebuilt, so that the
 * canvas area redraws with the new cache.
 */
package com.syteria.canvasui.widget;

class FeedSinglePicCanvasArea$PreRenderImageTagTask$1
  implements Runnable
{
  final FeedSinglePicCanvasArea$PreRenderImageTagTask renderTask;
  
  FeedSinglePicCanvasArea$PreRenderImageTagTask$1(FeedSinglePicCanvasArea$PreRenderImageTagTask task)
  {
    this.renderTask = task;
  }
  
  public void run()
  {
    this.renderTask.canvasArea.invalidate();
  }
}
