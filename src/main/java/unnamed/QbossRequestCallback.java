package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

/**
 * Forwards each response to the manager's handler together with its request, and drops the numeric
 * code and the message.
 */
class QbossRequestCallback implements AlbumRequestCallback {
   final QbossManager manager;

   QbossRequestCallback(QbossManager manager) {
      this.manager = manager;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int code, String message) {
      this.manager.handleResponse(request, response);
   }
}
