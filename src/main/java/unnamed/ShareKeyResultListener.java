/*
 * Handles the reply to a share-key request. On success it reads the response from the result
 * bundle, stores its share key on the controller, and then calls shareAlbumByKey with the album
 * id, key, host uin and type captured at construction. Storing the key first means it is in place
 * when that call runs. On failure it shows the stored error message as a toast.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import PHOTO_OPENID_TO_QQ.GetShareKeyRsp;

import com.syteria.adapter.feedcomponent.IResult;

class ShareKeyResultListener implements ResultListener {
   final String albumKey;
   final Integer albumId;
   final String errorMessage;
   final String hostUin;
   final AlbumPhotoController owner;
   final int shareType;

   ShareKeyResultListener(AlbumPhotoController owner, Integer albumId, String albumKey, String hostUin, int shareType, String errorMessage) {
      this.owner = owner;
      this.albumId = albumId;
      this.albumKey = albumKey;
      this.hostUin = hostUin;
      this.shareType = shareType;
      this.errorMessage = errorMessage;
   }

   @Override
   public void onResult(IResult result) {
      if(result.getSucceed()) {
         // The bundle must hold a GetShareKeyRsp under this key. If the entry is missing,
         // getSerializable yields null and reading share_key throws.
         this.owner.shareKey = ((GetShareKeyRsp)result.getBundle().getSerializable("OutSiteShareServiceBundleKey")).share_key;
         AlbumPhotoController.shareAlbumByKey(this.owner, this.albumId, this.albumKey, this.hostUin, this.shareType);
      } else {
         ToastUtil.showToast(this.errorMessage, 4);
      }
   }
}
