/*
 * Progress callback for a FeedSinglePicCanvasArea that logs each value under the FADELOG tag and
 * stores it, cast to int, in feedData.fadedTimeScale.
 */
package com.syteria.canvasui.widget;

import unnamed.ProgressListener;
import com.syteria.util.QZLog;

class FeedSinglePicCanvasArea$1
  implements ProgressListener
{
  final FeedSinglePicCanvasArea canvasArea;
  
  FeedSinglePicCanvasArea$1(FeedSinglePicCanvasArea area)
  {
    this.canvasArea = area;
  }
  
  public void onProgressChanged(long progress)
  {
    QZLog.log("FADELOG", "progress: " + progress);
    this.canvasArea.feedData.fadedTimeScale = ((int)progress);
  }
}
