/*
 * Applies the result of an album photo list request to the shared controller. On success it stores
 * the photos and album info from the timeline data and records the request's direction parameter.
 * It then applies the list in two passes and updates the extra photos on an AlbumItemHolder
 * adapter. On failure it shows the server message and calls onLoadFailed.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.widget.BaseAdapter;

import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;

class AlbumLoadResponseListener
  implements AlbumRequestCallback
{
  final ViewerModelController controller;

  AlbumLoadResponseListener(ViewerModelController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    if (paramNetResponse.getSucceed())
    {
      // If the data view is gone, the response is discarded before any controller state changes.
      if (this.controller.getDataView() == null) {
        return;
      }
      PhotoTimelineData localData = (PhotoTimelineData)paramNetResponse.getObjectData();
      this.controller.photoDataList = localData.photos;
      this.controller.albumInfo = localData.albumInfo;
      // A null photo list becomes an empty list, so the later applyPhotoList call never receives
      // null.
      if (this.controller.photoDataList == null) {
        this.controller.photoDataList = new ArrayList();
      }
      this.controller.direction = (Integer)paramAbsCompatRequest.getParam("direction");
      this.controller.applyPhotoList(BasePhotoModelController.create(this.controller.albumId.longValue(), this.controller.albumKey, this.controller.viewMode), this.controller.getUiState());
      BaseAdapter localAdapter = this.controller.getAdapter();
      if ((localAdapter instanceof AlbumItemHolder))
      {
        AlbumItemHolder localHolder = (AlbumItemHolder)localAdapter;
        // Mode 2 clears the adapter's extra photos. Other modes pass the controller's list and
        // show it only when it holds at least one photo.
        if (this.controller.isMode(2))
        {
          localHolder.setExtraPhotos((ArrayList)null);
        }
        else
        {
          localHolder.setExtraPhotos(this.controller.extraPhotos);
          if ((this.controller.extraPhotos != null) && (this.controller.extraPhotos.size() > 0)) {
            this.controller.showExtraPhotos();
          }
        }
      }
      // photoCount is read from the adapter after the extras are set and before the second
      // applyPhotoList call.
      this.controller.photoCount = this.controller.getAdapter().getCount();
      this.controller.applyPhotoList(this.controller.photoDataList, false, this.controller.albumInfo);
    }
    else
    {
      ToastManager.getInstance().showError(paramNetResponse.getMessage());
      this.controller.onLoadFailed();
    }
  }
}
