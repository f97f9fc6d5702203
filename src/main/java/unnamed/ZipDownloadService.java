/*
 * Schedules theme zip downloads on a background handler thread and tracks them by url. downloadZip
 * and downloadZipByType check the url, then post a runnable that is built with this service. Those
 * runnables and the download listener reach the private fields through the static accessors.
 * taskMap maps a url to its DownloadTask, and pendingSet holds urls. finishTask removes a url from
 * both after telling the task's handler that the download failed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.personalize.business.QzoneZipDownloadService$2;
import com.syteria.personalize.business.QzoneZipDownloadService$3;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashMap;
import java.util.Set;

public class ZipDownloadService {
   private static final String TAG = "QzoneZipDownloadService";
   public Handler handler;
   private Downloader downloader;
   public int pendingCount;
   private Set pendingSet;
   private HashMap taskMap;
   private final static LazyValue INSTANCE_HOLDER = new ZipDownloadServiceFactory();

   /**
    * These static accessors let objects that hold this service read or replace its private fields;
    * each setter returns the value it stored.
    */
   public static Downloader getDownloader(ZipDownloadService service) {
      return service.downloader;
   }

   public static Downloader setDownloader(ZipDownloadService service, Downloader param) {
      service.downloader = param;
      return param;
   }

   public static HashMap getTaskMap(ZipDownloadService service) {
      return service.taskMap;
   }

   public static Set getPendingSet(ZipDownloadService service) {
      return service.pendingSet;
   }

   public static Set setPendingSet(ZipDownloadService service, Set param) {
      service.pendingSet = param;
      return param;
   }


   /**
    * Returns the object held by INSTANCE_HOLDER, which ZipDownloadServiceFactory builds with new
    * ZipDownloadService().
    */
   public static ZipDownloadService getInstance() {
      return (ZipDownloadService) INSTANCE_HOLDER.get(null);
   }

   public ZipDownloadService() {
      this.taskMap = new HashMap();
      // The listener receives this service so it can reach the service's state.
      this.downloadListener = new ZipDownloadListener(this);
   }

   public void startPassivePraise(String ugcThemeId) {
      // Runs only while this config flag is on, and the flag counts as on when it is unset. The
      // theme id is passed as the url, with process type 0 and no handler.
      if (LocalMultiProcConfig.getBool("qzone_passive_praise_enabled", true)) {
         downloadZipByType(ugcThemeId, 0, null);
      }
   }


   public void downloadZip(String url, String themeId, Handler handler) {
      // A null or empty url is dropped, and the handler gets no message.
      if (!TextUtils.isEmpty(url)) {
         QzoneZipDownloadService$2 downloadTask = new QzoneZipDownloadService$2(this, themeId, url, handler);
         // The work is posted rather than run here, so this call returns before the download
         // begins.
         QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(downloadTask);
      }
   }

   public void downloadZipByType(String url, int processType, Handler handler) {
      if (!TextUtils.isEmpty(url)) {
         QzoneZipDownloadService$3 downloadTask = new QzoneZipDownloadService$3(this, url, processType, handler);
         QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(downloadTask);
      }
   }

   // Reports a failed download (process -1) to the task's handler and forgets the task.
   final void finishTask(String url) {
      // Tasks are looked up by the url they were started with; an unknown url does nothing.
      DownloadTask task = (DownloadTask) this.taskMap.get(url);
      if (task != null) {
         int messageWhat = task.messageWhat;
         Handler handler = task.handler;
         // The url leaves pendingSet and taskMap whether or not the task has a handler.
         if (handler != null) {
            Message msg = handler.obtainMessage(messageWhat);
            if (msg != null) {
               Bundle b = new Bundle();
               // The status goes into msg.obj as a Bundle rather than through setData, so
               // receivers must read it from obj.
               b.putInt("process", -1);
               msg.obj = b;
               handler.sendMessage(msg);
            }
         }

         this.pendingSet.remove(url);
         this.taskMap.remove(url);
      }

   }

   public Downloader.DownloadListener downloadListener;

}
