/*
 * Ends a photo's loading display by hiding the viewer's progress view and clearing its progress
 * flag. Before that, it shows extra delicacy pictures, unless the photo is type 2 with an origin
 * URL or the config turns them off.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

public class PictureViewerHideTask
  implements Runnable
{
  final QzonePictureViewer viewer;
  final PhotoInfo info;
  
  public PictureViewerHideTask(QzonePictureViewer viewer, PhotoInfo info)
  {
    this.viewer = viewer;
    this.info = info;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    if ((this.info.photoType == 2) && (!TextUtils.isEmpty(this.info.originUrl)))
    {
      QzonePictureViewer.getProgressView(this.viewer).setVisibility(View.GONE);
      this.viewer.isShowingProgress = false;
      return;
    }
    // The config defaults to 1 when unset, so the extra pictures show unless the config is set to
    // another value.
    if (QzoneConfig.getInstance().getConfig("EasterEgg", "ShowMoreDelicacyPicture", 1) == 1) {
      this.viewer.showMoreDelicacyPicture(this.info.getDelicacyData());
    }
    QzonePictureViewer.getProgressView(this.viewer).setVisibility(View.GONE);
    this.viewer.isShowingProgress = false;
  }
}
