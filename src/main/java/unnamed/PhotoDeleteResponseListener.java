/*
 * Handles the reply to a delete request for the photo at photoIndex. Loading is hidden in every
 * case. On success the photo is removed from both controller and adapter, the album count is
 * updated, and the list reloads from cursor 0. On failure the server message is shown, or a fixed
 * string when that message is empty.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.text.TextUtils;

import com.syteria.album.protocol.AbsCompatRequest;

class PhotoDeleteResponseListener
  implements AlbumRequestCallback
{
  final ViewerModelController controller;
  final int photoIndex;

  PhotoDeleteResponseListener(ViewerModelController paramViewerModelController, int paramInt)
  {
    this.controller = paramViewerModelController;
    this.photoIndex = paramInt;
  }
  
  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    this.controller.hideLoading();
    if (paramNetResponse.getSucceed())
    {
      ToastManager.getInstance().showToast(this.controller.getString(2131494698), 2);
      this.controller.removePhoto(this.photoIndex);
      this.controller.updateAlbumCount();
      ((AlbumItemHolder)this.controller.getAdapter()).deletePhoto(this.controller.selectedPhoto);
      // Resetting the cursor to "0" makes the reload start from the first page instead of
      // continuing from the old position.
      this.controller.pageCursor = "0";
      this.controller.reloadPhotos();
      this.controller.refreshView();
    }
    else if (!TextUtils.isEmpty(paramNetResponse.getMessage()))
    {
      ToastManager.getInstance().showError(paramNetResponse.getMessage());
    }
    else
    {
      ToastManager.getInstance().showToast(this.controller.getString(2131494699), 1);
    }
  }
}
