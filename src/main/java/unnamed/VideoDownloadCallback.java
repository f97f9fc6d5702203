/*
 * Handles the results of a video download for the controller. On failure it clears pendingSubmit,
 * shows a long toast, refreshes the list and hides loading. A ready list goes to finishWithFiles
 * with false, and a ready path only hides loading. All three outcomes hide the loading indicator.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.business.photolist.controller.AbsViewerModeController$20;

import java.util.ArrayList;

public class VideoDownloadCallback
  implements DownloadResultCallback
{
  final AbsViewerModeController$20 photoList;

  public VideoDownloadCallback(AbsViewerModeController$20 param20)
  {
    this.photoList = param20;
  }

  @Override
  public void onFailed(String paramString)
  {
    // Cleared first so PendingListDismissListener does not submit items after a failed download.
    this.photoList.controller.pendingSubmit = false;
    ToastManager.getInstance().showToast(this.photoList.controller.getContext().getString(2131495300), 1);
    this.photoList.controller.refreshList();
    this.photoList.controller.hideLoading();
    ToastManager.getInstance().log("[PhotoAlbum] BasePhotoModelController", new Object[] { "downloadVideo fail" });
  }

  @Override
  public void onListReady(ArrayList paramArrayList)
  {
    AbsViewerModeController.finishWithFiles(this.photoList.controller, paramArrayList, false);
    this.photoList.controller.hideLoading();
  }

  @Override
  public void onPathReady(String paramString)
  {
    this.photoList.controller.hideLoading();
  }
}
