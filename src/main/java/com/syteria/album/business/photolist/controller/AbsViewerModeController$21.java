/*
 * Flags the viewer controller as loading and asks the shared picture download service to fetch the
 * selected photos as one batch, reporting through an image callback that holds this task. The run
 * method does not read uploadedPhotos or failedPhotos; they are only stored and exposed as public
 * fields on this task.
 */
package com.syteria.album.business.photolist.controller;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;
import unnamed.ImageDownloadCallback;
import com.syteria.album.business.QzoneAlbumPicDownloadService;

public class AbsViewerModeController$21
  implements Runnable
{
  public final AbsViewerModeController controller;
  public final ArrayList selectedPhotos;
  public final ArrayList uploadedPhotos;
  public final ArrayList failedPhotos;

  public AbsViewerModeController$21(AbsViewerModeController controller, ArrayList selectedPhotos, ArrayList uploadedPhotos, ArrayList failedPhotos)
  {
    this.controller = controller;
    this.selectedPhotos = selectedPhotos;
    this.uploadedPhotos = uploadedPhotos;
    this.failedPhotos = failedPhotos;
  }

  @Override
  public void run()
  {
    // The flag is raised before the download request goes out, so it is already set when
    // downloadImages is entered.
    this.controller.loading = true;
    // The batch id is the current epoch time in milliseconds, written as a decimal string.
    QzoneAlbumPicDownloadService.getInstance().downloadImages("" + System.currentTimeMillis(), this.selectedPhotos, new ImageDownloadCallback(this));
  }
}
