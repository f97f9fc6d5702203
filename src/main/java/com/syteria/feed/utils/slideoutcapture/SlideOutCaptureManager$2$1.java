package com.syteria.feed.utils.slideoutcapture;

import cooperation.qzone.util.QZLog;

import unnamed.QuickCameraDownloadListener;
import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;

/**
 * Shows the quick camera for the listener's owner once the download has succeeded.
 */
public class SlideOutCaptureManager$2$1
  implements Runnable
{
  final QuickCameraDownloadListener listener;

  public SlideOutCaptureManager$2$1(QuickCameraDownloadListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    // Logs success only when color-level logging is on.
    if (QZLog.isColorLevel()) {
      QZLog.i("SlideOutCaptureManager", 2, "quick-camera download succeed ");
    }
    SlideOutCaptureManager.showQuickCamera(this.listener.owner);
  }
}
