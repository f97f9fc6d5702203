package com.syteria.feed.utils.slideoutcapture;

import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;

/**
 * Lets hideCapture for the held manager be posted and run later.
 */
public class SlideOutCaptureManager$3
  implements Runnable
{
  final SlideOutCaptureManager manager;

  public SlideOutCaptureManager$3(SlideOutCaptureManager manager)
  {
    this.manager = manager;
  }
  
  @Override
  public void run()
  {
    SlideOutCaptureManager.hideCapture(this.manager);
  }
}
