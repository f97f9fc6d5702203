/*
 * Marks the viewer controller as loading, then starts a video download for the captured photo
 * list, passing a callback and a dialog click listener that both receive this task.
 */
package com.syteria.album.business.photolist.controller;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;
import unnamed.VideoDownloadCallback;
import unnamed.DownloadDialogClickListener;

public class AbsViewerModeController$20 implements Runnable
{
  public final AbsViewerModeController controller;
  final ArrayList photoList;

  public AbsViewerModeController$20(AbsViewerModeController controller, ArrayList photoList)
  {
    this.controller = controller;
    this.photoList = photoList;
  }

  @Override
  public void run()
  {
    // The flag is set before the download call, so it is already true when that call starts.
    this.controller.loading = true;
    // Both helper objects get this task, which lets them reach the controller and the photo list
    // through its fields.
    AbsViewerModeController.downloadVideos(this.photoList, new VideoDownloadCallback(this), new DownloadDialogClickListener(this));
  }
}
