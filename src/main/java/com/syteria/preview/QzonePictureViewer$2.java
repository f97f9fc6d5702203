/*
 * Clears the stored DLNA switch when no device is connected, then shuts the DLNA manager down
 * whenever the switch reads false.
 */
package com.syteria.preview;

import cooperation.qzone.LocalMultiProcConfig;

import unnamed.DlnaManager;

class QzonePictureViewer$2
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$2(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    if (DlnaManager.getInstance().getCurrentConnectDevice() == null) {
      LocalMultiProcConfig.putBool("QZone_dlnaSwitch", false);
    }
    // The flag is read again after the write above, so with no device connected the manager is
    // shut down as well.
    if (!LocalMultiProcConfig.getBool("QZone_dlnaSwitch", false)) {
      DlnaManager.getInstance().unInit();
    }
  }
}
