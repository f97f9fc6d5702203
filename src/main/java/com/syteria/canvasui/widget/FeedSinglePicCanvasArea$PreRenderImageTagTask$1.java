package com.syteria.canvasui.widget;

/**
 * Invalidates the area once its tag cache has been rebuilt.
 */
class FeedSinglePicCanvasArea$PreRenderImageTagTask$1
  implements Runnable
{
  final FeedSinglePicCanvasArea$PreRenderImageTagTask this$0;
  
  FeedSinglePicCanvasArea$PreRenderImageTagTask$1(FeedSinglePicCanvasArea$PreRenderImageTagTask task)
  {
    this.this$0 = task;
  }
  
  public void run()
  {
    this.this$0.this$0.invalidate();
  }
}
