/*
 * Receives the response to the modifyNick call made for message 10102. It hands the request's own
 * op type and the response to handleOpResult; requests of any other type are ignored.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QZoneCategoryOpReq;

class ModifyNickCallback implements AlbumRequestCallback {
   final CategoryDetailsHandler owner;

   ModifyNickCallback(CategoryDetailsHandler owner) {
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
