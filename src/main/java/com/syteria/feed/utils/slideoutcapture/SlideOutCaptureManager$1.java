package com.syteria.feed.utils.slideoutcapture;

import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;

/**
 * Lets showCapture for the held manager be posted and run later.
 */
public class SlideOutCaptureManager$1
  implements Runnable
{
  final SlideOutCaptureManager manager;

  public SlideOutCaptureManager$1(SlideOutCaptureManager manager)
  {
    this.manager = manager;
  }
  
  @Override
  public void run()
  {
    SlideOutCaptureManager.showCapture(this.manager);
  }
}
