/*
 * Stores whether DLNA is currently connected in the multi-process switch flag, the same flag the
 * shutdown check in the sibling task reads.
 */
package com.syteria.preview;

import cooperation.qzone.LocalMultiProcConfig;

import unnamed.DlnaManager;

class QzonePictureViewer$21
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$21(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    LocalMultiProcConfig.putBool("QZone_dlnaSwitch", DlnaManager.getInstance().isDlnaConnected());
  }
}
