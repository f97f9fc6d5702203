/*
 * Relays one download's outcome to the manager. Each final event (cancel, failure or success)
 * posts a message to the manager's handler and then unregisters this listener from the manager.
 * Cancel sends code 3 with the url, failure sends code 1 with the download result, and success
 * sends code 2 with the target path rather than the url. Progress events are only logged.
 */
package unnamed;

import android.os.Message;

import com.syteria.network.downloader.VideoDownloaderManager;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.util.QZLog;

public class VideoDownloadListener implements Downloader.DownloadListener {
   final VideoDownloaderManager manager;
   protected String url;
   protected float lastProgress;
   protected String path;

   public VideoDownloadListener(VideoDownloaderManager manager, String url, String path) {
      this.manager = manager;
      this.lastProgress = 0.0F;
      this.url = url;
      this.path = path;
   }

   public String getUrl() {
      return this.url;
   }

   public void onDownloadCanceled(String url) {
      QZLog.i("VideoDownloaderManager", "onDownloadCanceled: url=" + url);
      // Message.obtain takes a message from the shared pool, and sendToTarget queues it on the
      // handler's looper thread.
      Message.obtain(this.manager.handler, 3, url).sendToTarget();
      this.manager.removeDownloadListener(this);
   }

   public void onDownloadFailed(String url, DownloadResult result) {
      QZLog.e("VideoDownloaderManager", "onDownloadFailed: url=" + url);
      Message.obtain(this.manager.handler, 1, result).sendToTarget();
      this.manager.removeDownloadListener(this);
   }

   public void onDownloadProgress(String url, long totalSize, float progress) {
      // Log only after the progress has moved on by more than 0.3.
      if(progress - this.lastProgress > 0.3F) {
         this.lastProgress = progress;
         QZLog.i("VideoDownloaderManager", "onDownloadProgress: url=" + url + ", totalSize=" + totalSize + ", progress=" + progress);
      }

   }

   @Override
   public void onDownloadSucceed(String url, DownloadResult result) {
      QZLog.i("VideoDownloaderManager", "onDownloadSucceed: url=" + url);
      Message.obtain(this.manager.handler, 2, this.path).sendToTarget();
      this.manager.removeDownloadListener(this);
   }
}
