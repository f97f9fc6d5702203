/*
 * Checks on the calling thread whether a DLNA device is currently connected. If the device's
 * friendly name is non-empty, it posts that name to the UI thread for display in the tip.
 */
package com.syteria.preview;

import android.text.TextUtils;

import cooperation.qzone.util.QZLog;

import unnamed.DlnaManager;

class QzonePictureViewer$15
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$15(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    Object localObject = DlnaManager.getInstance().getCurrentConnectDevice();
    if (localObject != null)
    {
      QZLog.e("QzonePictureViewer", "onDeviceSelect current device not null");
      localObject = DlnaManager.getInstance().getDeviceFriendlyName(localObject);
      // An empty or null name posts nothing, so the tip keeps its previous state.
      if (!TextUtils.isEmpty((CharSequence)localObject)) {
        viewer.runOnUiThread(new QzonePictureViewer$15$1(this, (String)localObject));
      }
    }
  }
}
