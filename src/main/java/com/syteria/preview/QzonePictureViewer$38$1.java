/*
 * Resets the tip after a DLNA device state change. It hides the tip image and, when the controller
 * and current photo exist, rebinds the photo info, hides the tip text and bar, and loads a
 * different remote tip image. It then notifies the viewer's DLNA callback and clears the manager's
 * connect callback.
 */
package com.syteria.preview;

import android.view.View;
import cooperation.qzone.model.PhotoInfo;

import unnamed.DlnaDeviceStateListener;
import unnamed.DlnaManager;

public class QzonePictureViewer$38$1
  implements Runnable
{
  final DlnaDeviceStateListener parentTask;
  
  public QzonePictureViewer$38$1(DlnaDeviceStateListener paramDlnaDeviceStateListener)
  {
    this.parentTask = paramDlnaDeviceStateListener;
  }
  
  public void run()
  {
    // The tip image is hidden before rebinding, so it stays hidden even when there is no
    // controller or photo.
    if (QzonePictureViewer.getTipImage(parentTask.viewer) != null) {
      QzonePictureViewer.getTipImage(parentTask.viewer).setVisibility(View.GONE);
    }
    if (parentTask.viewer.controller != null)
    {
      PhotoInfo localPhotoInfo = parentTask.viewer.controller.getCurrentPhoto();
      // Without a current photo, only hiding the tip image and the callback steps run.
      if (localPhotoInfo != null)
      {
        parentTask.viewer.bindInfo(localPhotoInfo);
        QzonePictureViewer.applyPhotoInfo(parentTask.viewer, localPhotoInfo);
        if (QzonePictureViewer.getTipText(parentTask.viewer) != null) {
          QzonePictureViewer.getTipText(parentTask.viewer).setVisibility(View.GONE);
        }
        if (QzonePictureViewer.getTipBar(parentTask.viewer) != null) {
          QzonePictureViewer.getTipBar(parentTask.viewer).setVisibility(View.GONE);
        }
        if (QzonePictureViewer.getTipImage(parentTask.viewer) != null) {
          QzonePictureViewer.getTipImage(parentTask.viewer).setAsyncImage("https://style.example/aoi/sola/20180130195753_I6J9EouSgN.png");
        }
      }
    }
    if (parentTask.viewer.dlnaCallback != null) {
      parentTask.viewer.dlnaCallback.onConnect();
    }
    // The connect callback is cleared even when the viewer has no DLNA callback of its own.
    DlnaManager.getInstance().setConnectCallback(null);
  }
}
