/*
 * Album-request counterpart of ServerTimeHandler. It starts from local time in seconds and
 * replaces it with serverInfo.mSvrTime only when the response succeeded, its data is an
 * AlbumSocialInfoRsp and serverInfo is present. The result is passed to the TimeListener once per
 * response.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class ServerTimeRequestListener implements AlbumRequestCallback {
   final TimeListener listener;
   final ExposureReporter owner;

   ServerTimeRequestListener(ExposureReporter owner, TimeListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String resultMessage) {
      long serverTime = System.currentTimeMillis() / 1000L;
      if(response.getData() instanceof AlbumSocialInfoRsp) {
         AlbumSocialInfoRsp rsp = (AlbumSocialInfoRsp)response.getData();
         if(response.getSucceed() && rsp.serverInfo != null) {
            // Unlike ServerTimeHandler, a zero mSvrTime is passed on as is, not replaced by local
            // time.
            serverTime = rsp.serverInfo.mSvrTime;
            if(QZLog.isColorLevel()) {
               QZLog.i("upload2_QZoneWriteOperationService", 2, "server time=" + serverTime);
            }
         }
      }

      if(QZLog.isColorLevel()) {
         QZLog.i("upload2_QZoneWriteOperationService", 2, "uploadPic.svrtime--" + serverTime + ",time=" + System.currentTimeMillis() / 1000L);
      }

      this.listener.onTimeUpdated(serverTime);
   }
}
