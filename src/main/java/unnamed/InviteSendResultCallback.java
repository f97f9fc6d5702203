/*
 * Response callback for sending an invitation that shows a toast: configured success text on
 * success, otherwise the server's message, otherwise configured failure text.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.util.ToastUtil;
import android.text.TextUtils;

import com.syteria.album.protocol.AbsCompatRequest;

import common.config.service.QzoneConfig;

class InviteSendResultCallback implements AlbumRequestCallback {
   final BasePhotoModelController controller;

   InviteSendResultCallback(BasePhotoModelController controller) {
      this.controller = controller;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message) {
      // Both config texts are read from QzoneConfig under QZoneTextSetting, with the literal as
      // the fallback; the success path passes 5 as the second ToastUtil argument and both failure
      // paths pass 4.
      if (response.getSucceed()) {
         ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastInviteSend", "邀请信息已发送"), 5);
      } else if (!TextUtils.isEmpty(response.getMessage())) {
         ToastUtil.show(response.getMessage(), 4);
      } else {
         ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFailAndRetry", "操作失败请重试"), 4);
      }
   }
}
