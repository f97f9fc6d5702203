/*
 * Turns download outcomes into handler messages or a background task. Cancel, failure and a null
 * success result all send handler a message whose what is messageWhat and whose obj is null, then
 * log an error. A non-null success result instead posts a runnable built on this listener to the
 * thread named Normal_HandlerThread, with zero delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.common.business.service.QZoneWriteOperationService$16$1;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

public class DownloadCallback implements Downloader.DownloadListener {
   public final Handler handler;
   public final int messageWhat;
   public final String url;
   public final ExposureReporter owner;

   DownloadCallback(ExposureReporter owner, Handler handler, int messageWhat, String url) {
      this.owner = owner;
      this.handler = handler;
      this.messageWhat = messageWhat;
      this.url = url;
   }

   public void onDownloadCanceled(String downloadUrl) {
      // With a null handler the message is skipped but the error is still logged, so the caller
      // gets no notice.
      if(this.handler != null) {
         Message message = this.handler.obtainMessage(this.messageWhat);
         message.obj = null;
         message.sendToTarget();
      }

      QZLog.e("DownLoader TS", "onDownloadCanceled");
   }

   public void onDownloadFailed(String downloadUrl, DownloadResult result) {
      if(this.handler != null) {
         Message message = this.handler.obtainMessage(this.messageWhat);
         message.obj = null;
         message.sendToTarget();
      }

      QZLog.e("DownLoader TS", "onDownloadFailed");
   }

   public void onDownloadProgress(String downloadUrl, long totalSize, float progress) {
   }

   @Override
   public void onDownloadSucceed(String downloadUrl, DownloadResult result) {
      // A null result counts as a failure: the receiver gets the same null obj as for cancel and
      // failure.
      if(result == null) {
         if(this.handler != null) {
            Message message = this.handler.obtainMessage(this.messageWhat);
            message.obj = null;
            message.sendToTarget();
         }

         QZLog.e("DownLoader TS", "rusult is null");
      } else {
         QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").postDelayed(new QZoneWriteOperationService$16$1(this), 0L);
      }

   }
}
