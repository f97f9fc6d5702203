/*
 * Handles only message code 1000027 on the given looper: it takes a server time in seconds from
 * the message and passes it to its TimeListener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;

import cooperation.qzone.util.QZLog;

class ServerTimeHandler extends Handler {
   final TimeListener listener;
   final ExposureReporter owner;

   ServerTimeHandler(ExposureReporter owner, Looper looper, TimeListener listener) {
      super(looper);
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public void handleMessage(Message message) {
      if(message.what == 1000027) {
         // A QZoneTask in obj gets RequestValidBit set to false in its extraData before anything
         // else happens.
         if(message.obj != null && message.obj instanceof QZoneTask) {
            ((QZoneTask)message.obj).extraData.put("RequestValidBit", Boolean.valueOf(false));
         }

         // Queued messages with the same code are removed, so they do not call the listener again.
         this.removeMessages(1000027);
         long serverTime = 0L;
         if(message.obj != null && message.obj instanceof QZoneResult) {
            QZoneResult result = QZoneResult.unpack(message);
            if(result != null && result.getSucceed()) {
               Object data = result.getData();
               if(data != null) {
                  // Data from a succeeded result is read as a Long; null data leaves serverTime at
                  // 0, which the fallback below replaces.
                  serverTime = ((Long)data).longValue();
               }

               if(QZLog.isColorLevel()) {
                  QZLog.i("upload2_QZoneWriteOperationService", 2, "server time=" + serverTime);
               }
            }
         }

         // fall back to the local clock when the server gave no time
         if(serverTime == 0L) {
            QZLog.w("upload2_QZoneWriteOperationService", "server time return error");
            // Milliseconds divided by 1000 match the seconds unit of the server value: 5250 ms
            // becomes 5.
            serverTime = System.currentTimeMillis() / 1000L;
         }

         if(QZLog.isColorLevel()) {
            QZLog.i("upload2_QZoneWriteOperationService", 2, "uploadPic.svrtime--" + serverTime + ",time=" + System.currentTimeMillis() / 1000L);
         }

         this.listener.onTimeUpdated(serverTime);
      }

   }
}
