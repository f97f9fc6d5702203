/*
 * Marks a response as succeeded or failed based on its return code, and returns true in every
 * case.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class QbossResponseListener implements QbossRequestListener {
   final QbossManager manager;

   QbossResponseListener(QbossManager manager) {
      this.manager = manager;
   }

   @Override
   public boolean onResponse(AbsCompatRequest request, NetResponse response) {
      // If the data is of any other type, the response is left unchanged.
      if(response.getData() instanceof QBossResponse) {
         QBossResponse data = (QBossResponse)response.getData();
         // A return code of 0 marks success; any other value, such as -1, marks failure and is
         // logged.
         if(data.returnCode == 0) {
            response.setSucceed(true);
         } else {
            response.setSucceed(false);
            QZLog.e("QzoneQBossManager", "on Qboss fail return code: " + data.returnCode);
         }
      }

      return true;
   }
}
