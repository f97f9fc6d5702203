package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.business.photolist.controller.AbsViewerModeController$20;

import java.util.ArrayList;

public class VideoDownloadCallback
  implements DownloadCallback2
{
  final AbsViewerModeController$20 photoList;

  public VideoDownloadCallback(AbsViewerModeController$20 param20)
  {
    this.photoList = param20;
  }

  @Override
  public void onFailed(String paramString)
  {
    this.photoList.this$0.pendingSubmit = false;
    ToastManager.getInstance().showToast(this.photoList.this$0.getContext().getString(2131495300), 1);
    this.photoList.this$0.refreshList();
    this.photoList.this$0.hideLoading();
    ToastManager.getInstance().log("[PhotoAlbum] BasePhotoModelController", new Object[] { "downloadVideo fail" });
  }

  @Override
  public void onListReady(ArrayList paramArrayList)
  {
    AbsViewerModeController.finishWithFiles(this.photoList.this$0, paramArrayList, false);
    this.photoList.this$0.hideLoading();
  }

  @Override
  public void onPathReady(String paramString)
  {
    this.photoList.this$0.hideLoading();
  }
}
