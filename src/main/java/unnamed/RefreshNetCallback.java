/*
 * Network refresh callback that reports the refresh timer, clears the loading flag, hides the
 * loading view and updates the list, then applies the response only when loadType is 1.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.protocol.AbsCompatRequest;

public class RefreshNetCallback implements AlbumRequestCallback {
   final BasePhotoModelController controller;

   public RefreshNetCallback(BasePhotoModelController controller) {
      this.controller = controller;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message) {
      PhotoListTimers.reportPhotoListTimers("qzone_photo_list_refresh_net_time");
      // loading is cleared for every response, including ones whose data is then ignored because
      // loadType has changed.
      this.controller.loading = false;
      this.controller.hideLoadingView();
      this.controller.updateList(true);
      if (this.controller.loadType == 1) {
         this.controller.applyNetRefreshData(response);
      }
   }
}
