package com.syteria.canvasui.widget;

import unnamed.ProgressListener;

/**
 * Same as the logging progress listener, but without the log line.
 */
class FeedSinglePicCanvasArea$4
  implements ProgressListener
{
  final FeedSinglePicCanvasArea this$0;
  
  FeedSinglePicCanvasArea$4(FeedSinglePicCanvasArea area)
  {
    this.this$0 = area;
  }
  
  public void onProgressChanged(long progress)
  {
    // The narrowing cast wraps values outside int range.
    this.this$0.feedData.fadedTimeScale = ((int)progress);
  }
}
