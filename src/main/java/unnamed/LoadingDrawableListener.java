/*
 * Download listener for the loading drawable: a successful download is logged and its bitmap is
 * handed to BasePhotoModelController$7$1 on the main thread, while a failure is only logged.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.syteria.album.business.photolist.controller.BasePhotoModelController$7$1;

import cooperation.qzone.util.ResDownloadManger;

public class LoadingDrawableListener implements ResDownloadManger.ResLoadListener {
   public final BasePhotoModelController controller;

   LoadingDrawableListener(BasePhotoModelController controller) {
      this.controller = controller;
   }

   public void onDownloaded(int code, String path, Bitmap bitmap) {
      // The bitmap work is posted to a Handler on the main Looper, so it runs on the UI thread
      // whichever thread reports the download.
      ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"getLoadingDrawable onDownLoaded"});
      (new Handler(Looper.getMainLooper())).post(new BasePhotoModelController$7$1(this, bitmap));
   }

   public void onFailed(int code, String message) {
      ToastManager.getInstance().logError("[PhotoAlbum] BasePhotoModelController", new Object[]{"getLoadingDrawable onFailed"});
   }
}
