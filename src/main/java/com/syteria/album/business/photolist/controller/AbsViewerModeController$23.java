/*
 * Marks the viewer controller as loading and starts the recommended-video download for the
 * captured list, passing a callback and a dialog click listener that both hold this task.
 */
package com.syteria.album.business.photolist.controller;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;
import unnamed.RecommendVideoCallback;
import unnamed.RecommendDialogClickListener;

public class AbsViewerModeController$23 implements Runnable
{
  public final AbsViewerModeController controller;
  final ArrayList photoList;

  public AbsViewerModeController$23(AbsViewerModeController controller, ArrayList photoList)
  {
    this.controller = controller;
    this.photoList = photoList;
  }

  @Override
  public void run()
  {
    // The flag is set before the download call, so it is true by the time downloadRecommendVideos
    // runs.
    this.controller.loading = true;
    // Each helper receives this task and reaches the controller through it.
    AbsViewerModeController.downloadRecommendVideos(this.photoList, new RecommendVideoCallback(this), new RecommendDialogClickListener(this));
  }
}
