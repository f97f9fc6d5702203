package com.syteria.feed.utils.slideoutcapture;

import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;

/**
 * Lets resetCapture for the held manager be posted and run later.
 */
public class SlideOutCaptureManager$4
  implements Runnable
{
  final SlideOutCaptureManager this$0;

  public SlideOutCaptureManager$4(SlideOutCaptureManager manager)
  {
    this$0 = manager;
  }
  
  @Override
  public void run()
  {
    SlideOutCaptureManager.resetCapture(this.this$0);
  }
}
