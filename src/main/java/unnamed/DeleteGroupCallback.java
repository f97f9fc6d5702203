/*
 * Receives the response to the request sent for message 10103. When the request is a
 * QZoneCategoryOpReq, it passes that request's op type and the response to handleOpResult on the
 * handler's controller; any other request type is ignored.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QZoneCategoryOpReq;

class DeleteGroupCallback implements AlbumRequestCallback {
   final CategoryDetailsHandler owner;

   DeleteGroupCallback(CategoryDetailsHandler owner) {
      this.owner = owner;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message) {
      if(request instanceof QZoneCategoryOpReq) {
         QZoneCategoryOpReq opRequest = (QZoneCategoryOpReq)request;
         PhotoCategoryDetailsController.handleOpResult(this.owner.owner, opRequest.getOpType(), response);
      }

   }
}
