/*
 * Progress callback like FeedSinglePicCanvasArea$1 but without logging: each value is cast to int
 * and written to feedData.fadedTimeScale.
 */
package com.syteria.canvasui.widget;

import unnamed.ProgressListener;

class FeedSinglePicCanvasArea$4
  implements ProgressListener
{
  final FeedSinglePicCanvasArea canvasArea;
  
  FeedSinglePicCanvasArea$4(FeedSinglePicCanvasArea area)
  {
    this.canvasArea = area;
  }
  
  public void onProgressChanged(long progress)
  {
    this.canvasArea.feedData.fadedTimeScale = ((int)progress);
  }
}
