/*
 * Finishes a load on the UI side by hiding the loading view and clearing the loading flag. For
 * photos other than type 2 with an original URL, it first updates web picture mode when the config
 * switch equals 1.
 */
package com.syteria.preview;

import android.text.TextUtils;

import android.view.View;
import common.config.service.QzoneConfig;

import cooperation.qzone.model.PhotoInfo;

class QzonePictureViewer$32
  implements Runnable
{
  final QzonePictureViewer viewer;
  final PhotoInfo photoInfo;
  
  QzonePictureViewer$32(QzonePictureViewer paramQzonePictureViewer, PhotoInfo paramPhotoInfo)
  {
    this.viewer = paramQzonePictureViewer;
    this.photoInfo = paramPhotoInfo;
  }
  
  public void run()
  {
    if ((photoInfo.photoType == 2) && (!TextUtils.isEmpty(photoInfo.orgUrl)))
    {
      viewer.loadingView.setVisibility(View.GONE);
      viewer.loading = false;
      return;
    }
    // With a fallback of 1, the mode update runs unless the setting holds some other value.
    if (QzoneConfig.getInstance().getConfig("EasterEgg", "ShowMoreDelicacyPicture", 1) == 1) {
      viewer.setWebPicMode(photoInfo.isWebPic());
    }
    viewer.loadingView.setVisibility(View.GONE);
    viewer.loading = false;
  }
}
