/*
 * Runnable posted after a picture loads; it redraws the canvas area's parent and does nothing
 * while mParent is null.
 */
package com.syteria.canvasui.widget;

class FeedSinglePicCanvasArea$3$1
  implements Runnable
{
  final FeedSinglePicCanvasArea$3 listener;
  
  FeedSinglePicCanvasArea$3$1(FeedSinglePicCanvasArea$3 owner)
  {
    this.listener = owner;
  }
  
  public void run()
  {
    if (this.listener.canvasArea.mParent != null) {
      this.listener.canvasArea.mParent.invalidate();
    }
  }
}
