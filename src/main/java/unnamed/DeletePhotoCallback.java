/*
 * Receives the response to the picture request sent for message 10101. It forwards the op type
 * read back from the request, not the owner's current opType, together with the response to
 * handleOpResult; responses to other request types are dropped.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QZoneCategoryOpReq;

public class DeletePhotoCallback implements AlbumRequestCallback {
   final CategoryDetailsHandler owner;

   public DeletePhotoCallback(CategoryDetailsHandler owner) {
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
