package com.syteria.feed.utils.slideoutcapture;

import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;

/**
 * Lets resetCapture for the held manager be posted and run later.
 */
public class SlideOutCaptureManager$4
  implements Runnable
{
  final SlideOutCaptureManager manager;

  public SlideOutCaptureManager$4(SlideOutCaptureManager manager)
  {
    this.manager = manager;
  }
  
  @Override
  public void run()
  {
    SlideOutCaptureManager.resetCapture(this.manager);
  }
}
