/*
 * Opens a photo preview that was deferred earlier, on the first item click after loading state
 * returns to 0. The clicked view's tag is used as the photo position.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

class ViewerPendingPreviewClickListener
  implements OnItemClickCallback
{
  final ViewerModelController controller;

  ViewerPendingPreviewClickListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onItemClicked(View paramView)
  {
    if ((this.controller.pendingPreview) && (this.controller.loadingState == 0))
    {
      // The flag is cleared before the lookup and set again if no photo is found, so a later click
      // retries the preview.
      this.controller.pendingPreview = false;
      PhotoCacheData localData = this.controller.getPhotoData(this.controller.photoList, ((Integer)paramView.getTag()).intValue(), false);
      if (localData == null)
      {
        this.controller.pendingPreview = true;
      }
      else
      {
        ToastManager.getInstance().logPerformance("[PhotoAlbum]AlbumPerformance", "[PhotoAlbum] ViewerModelController", " PhotoPreview start");
        ViewerModelController.openPhotoPreview(this.controller, localData.index, localData, this.controller.photoList, false);
      }
    }
  }
}
