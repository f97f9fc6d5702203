/*
 * Makes the viewer's info panel visible and then shows the captured photo's details through the
 * static showPhotoInfo helper.
 */
package com.syteria.preview;

import android.view.View;
import cooperation.qzone.model.PhotoInfo;

class QzonePictureViewer$29
  implements Runnable
{
  final QzonePictureViewer viewer;
  final PhotoInfo photoInfo;
  
  QzonePictureViewer$29(QzonePictureViewer paramQzonePictureViewer, PhotoInfo paramPhotoInfo)
  {
    this.viewer = paramQzonePictureViewer;
    this.photoInfo = paramPhotoInfo;
  }
  
  public void run()
  {
    viewer.infoPanel.setVisibility(View.VISIBLE);
    QzonePictureViewer.showPhotoInfo(viewer, photoInfo);
  }
}
