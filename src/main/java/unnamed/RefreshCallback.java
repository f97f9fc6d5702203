/*
 * Refresh response callback that hides the loading view and calls updateList(true) for every
 * response, and applies the response data only while the controller's loadType is 1.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.protocol.AbsCompatRequest;

class RefreshCallback implements AlbumRequestCallback {
   final BasePhotoModelController controller;

   RefreshCallback(BasePhotoModelController controller) {
      this.controller = controller;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message) {
      this.controller.hideLoadingView();
      this.controller.updateList(true);
      if (this.controller.loadType == 1) {
         this.controller.applyRefreshData(response);
      }
   }
}
