/*
 * Calls SlideOutCaptureManager.showCapture on the listener's owner when run, logging a success
 * line first only when color-level logging is on.
 */
package com.syteria.feed.utils.slideoutcapture;

import cooperation.qzone.util.QZLog;

import unnamed.CaptureResLoadListener;
import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;

/**
 * Shows the owner's capture animation once its first frame has downloaded.
 */
public class SlideOutCaptureManager$2$1
  implements Runnable
{
  final CaptureResLoadListener listener;

  public SlideOutCaptureManager$2$1(CaptureResLoadListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    if (QZLog.isColorLevel()) {
      QZLog.i("SlideOutCaptureManager", 2, "quick-camera download succeed ");
    }
    // The owner is read from the listener at run time, not at construction.
    SlideOutCaptureManager.showCapture(this.listener.owner);
  }
}
