/*
 * Response callback that passes a load-more refresh response to applyMoreDataRefresh only when the
 * controller's loadType is 2, discarding it for any other value.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.protocol.AbsCompatRequest;

public class MoreDataRefreshCallback implements AlbumRequestCallback {
   final BasePhotoModelController controller;

   public MoreDataRefreshCallback(BasePhotoModelController controller) {
      this.controller = controller;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message) {
      if (this.controller.loadType == 2) {
         this.controller.applyMoreDataRefresh(response);
      }
   }
}
