package com.syteria.feed.utils.slideoutcapture;

import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;

/**
 * Lets showCapture for the held manager be posted and run later.
 */
public class SlideOutCaptureManager$1
  implements Runnable
{
  final SlideOutCaptureManager this$0;

  public SlideOutCaptureManager$1(SlideOutCaptureManager manager)
  {
    this$0 = manager;
  }
  
  @Override
  public void run()
  {
    SlideOutCaptureManager.showCapture(this.this$0);
  }
}
