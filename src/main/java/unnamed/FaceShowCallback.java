/*
 * Forwards each response to a show request to the controller's handleResponse unchanged; the
 * result code and message are not read here.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

class FaceShowCallback implements AlbumRequestCallback {
   final CategoryFaceActionListener owner;

   FaceShowCallback(CategoryFaceActionListener owner) {
      this.owner = owner;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message) {
      PhotoCategoryController.handleResponse(this.owner.controller, response);
   }
}
