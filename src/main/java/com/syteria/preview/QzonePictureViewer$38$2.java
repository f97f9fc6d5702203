package com.syteria.preview;

import unnamed.DlnaDeviceStateListener;
import unnamed.DlnaManager;

/**
 * Installs the viewer's report listener on the DLNA manager and then starts playback, setting the
 * listener before the play call.
 */
public class QzonePictureViewer$38$2
  implements Runnable
{
  final DlnaDeviceStateListener parentTask;
  
  public QzonePictureViewer$38$2(DlnaDeviceStateListener paramDlnaDeviceStateListener)
  {
    this.parentTask = paramDlnaDeviceStateListener;
  }
  
  public void run()
  {
    DlnaManager.getInstance().setOnReportCallbackListener(parentTask.viewer.reportListener);
    DlnaManager.getInstance().startPlay();
  }
}
