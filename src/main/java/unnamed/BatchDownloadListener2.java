/*
 * Callback for the batch download that BatchDownloadRunnable starts; it reaches the shared
 * controller through that runnable's controller field. Both outcomes first clear the controller's
 * downloading flag and hide the progress indicator, and then show a toast built from a string
 * resource.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.photopage.BatchImageDownloadListenerWrapper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class BatchDownloadListener2
  implements BatchImageDownloadListenerWrapper
{
  final BatchDownloadRunnable downloadRunnable;

  BatchDownloadListener2(BatchDownloadRunnable downloadRunnable)
  {
    this.downloadRunnable = downloadRunnable;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onDownloadFailed(String taskId, String message)
  {
    ViewerModelController.setDownloading(this.downloadRunnable.controller, false);
    ViewerModelController.showFailToast(this.downloadRunnable.controller, this.downloadRunnable.controller.getAppContext().getString(2131432479), 1);
    this.downloadRunnable.controller.hideProgress();
  }

  @Override
  public void onDownloadSucceeded(String taskId, ArrayList results)
  {
    ViewerModelController.setDownloading(this.downloadRunnable.controller, false);
    this.downloadRunnable.controller.hideProgress();
    this.downloadRunnable.controller.exitManageMode();
    this.downloadRunnable.controller.updatePhotos(this.downloadRunnable.controller.getCurrentPhotos());
    this.downloadRunnable.controller.notifyPhotoListChanged();
    ViewerModelController.showSuccessToast(this.downloadRunnable.controller, this.downloadRunnable.controller.getString(2131432478), 5);
  }
}
