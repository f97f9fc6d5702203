/*
 * Response callback for a load-more request that hands the response to applyMoreData only while
 * the controller's loadType is 2.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.protocol.AbsCompatRequest;

class MoreDataCallback implements AlbumRequestCallback {
   final BasePhotoModelController controller;

   MoreDataCallback(BasePhotoModelController controller) {
      this.controller = controller;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message) {
      // With any other loadType the response is dropped, so a result that arrives after the mode
      // has changed is ignored.
      if (this.controller.loadType == 2) {
         this.controller.applyMoreData(response);
      }
   }
}
