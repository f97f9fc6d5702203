package com.syteria.feed.utils.slideoutcapture;

import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;

/**
 * Lets hideCapture for the held manager be posted and run later.
 */
public class SlideOutCaptureManager$3
  implements Runnable
{
  final SlideOutCaptureManager this$0;

  public SlideOutCaptureManager$3(SlideOutCaptureManager manager)
  {
    this$0 = manager;
  }
  
  @Override
  public void run()
  {
    SlideOutCaptureManager.hideCapture(this.this$0);
  }
}
