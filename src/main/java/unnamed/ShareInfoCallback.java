/*
 * Handles the answer to a share-info request. It hides loading first in every case. On success it
 * reads the URL, avatar, title and summary from the response data and routes them by the share
 * type stored as a request parameter; on failure it logs and shows an error.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import android.text.TextUtils;

import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class ShareInfoCallback implements AlbumRequestCallback {
   final PhotoCategoryDetailsController owner;

   ShareInfoCallback(PhotoCategoryDetailsController owner) {
      this.owner = owner;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message) {
      this.owner.hideLoading();
      ShareInfoData data = (ShareInfoData)response.getData();
      if(response.getSucceed()) {
         // The share type is read from the request's parameters under key_from_share_type, not
         // from the response.
         Integer shareType = (Integer)request.getParam("key_from_share_type");
         String url = data.url;
         String avatarUrl = data.avatarUrl;
         String title = data.title;
         String summary = data.summary;
         // An empty summary is replaced with a fixed default text.
         if(TextUtils.isEmpty(summary)) {
            summary = "空间相册支持按照人脸分类照片 快来看看我相册里有你的照片吧";
         }

         QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController MSG_GET_SHARE_TO_OUSITE success mPhotoCategorySummaryInfo.uin:" + PhotoCategoryDetailsController.getCategoryInfo(this.owner).uin + " type:" + shareType + " url:" + url + " avatarUrl:" + avatarUrl + " title:" + title + " summary:" + summary);
         // The dialog is dismissed before the share is dispatched.
         this.owner.dismissDialog();
         // Types 0 and 4 both call shareToQzone; type 4 passes the category's face uin and nick
         // instead of 0L and an empty name. Types 2 and 3 call shareToPlatform with 12 and 13, and
         // any other type does nothing more.
         switch(shareType.intValue()) {
         case 0:
            this.owner.shareToQzone(url, avatarUrl, title, summary, 0L, "");
            return;
         case 1:
            PhotoCategoryDetailsController.shareToChat(this.owner, url, title, avatarUrl, summary);
            return;
         case 2:
            PhotoCategoryDetailsController.shareToPlatform(this.owner, url, avatarUrl, title, summary, 12);
            return;
         case 3:
            PhotoCategoryDetailsController.shareToPlatform(this.owner, url, avatarUrl, title, summary, 13);
            return;
         case 4:
            this.owner.shareToQzone(url, avatarUrl, title, summary, PhotoCategoryDetailsController.getCategoryInfo(this.owner).faceUin, PhotoCategoryDetailsController.getCategoryInfo(this.owner).nick);
            return;
         }
      } else {
         MediaConfig.getLogger().d("PhotoCategoryDetailsController", "MSG_GET_SHARE_TO_OUSITE fail");
         // The error text is the server message when there is one, otherwise the result code, e.g.
         // code -1 shows "-1".
         ToastManager.getInstance().showError(TextUtils.isEmpty(data.errorMessage)?String.valueOf(resultCode):data.errorMessage);
      }

   }
}
