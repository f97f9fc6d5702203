/*
 * Download listener for the photo-list background bitmap. Success is logged and the bitmap is
 * posted to the main thread through BasePhotoModelController$6$3. Failure falls back to a bundled
 * drawable chosen by whether the viewer is a guest: qzone_photolist_loading_bg or
 * qzone_photolist_loading_guest_bg is loaded into the matching controller field. A main-thread
 * task is posted only when that load produced a drawable.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.syteria.album.business.photolist.controller.BasePhotoModelController$6$1;
import com.syteria.album.business.photolist.controller.BasePhotoModelController$6$2;
import com.syteria.album.business.photolist.controller.BasePhotoModelController$6$3;

import cooperation.qzone.util.ResDownloadManger;

public class PhotoDownloadListener implements ResDownloadManger.ResLoadListener {
   public final BasePhotoModelController controller;

   PhotoDownloadListener(BasePhotoModelController controller) {
      this.controller = controller;
   }

   public void onDownloaded(int code, String path, Bitmap bitmap) {
      ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"getBitmapDrawable onDownLoaded"});
      (new Handler(Looper.getMainLooper())).post(new BasePhotoModelController$6$3(this, bitmap));
   }

   public void onFailed(int code, String message) {
      if (!this.controller.isGuest()) {
         // The fallback is loaded at most once per field: if it is already set, a later failure
         // does nothing.
         if (this.controller.normalLoadingBg == null) {
            ToastManager.getInstance().logError("[PhotoAlbum] BasePhotoModelController", new Object[]{"mNormalLoadingBg == null"});
            this.controller.normalLoadingBg = this.controller.loadDrawable("qzone_photolist_loading_bg");
            // A null result from loadDrawable leaves the field null, so the next failure tries to
            // load it again.
            if (this.controller.normalLoadingBg != null) {
               (new Handler(Looper.getMainLooper())).post(new BasePhotoModelController$6$1(this));
            }
         }
      } else if (this.controller.guestLoadingBg == null) {
         ToastManager.getInstance().logError("[PhotoAlbum] BasePhotoModelController", new Object[]{"mNormalGuestLoadingBg == null"});
         this.controller.guestLoadingBg = this.controller.loadDrawable("qzone_photolist_loading_guest_bg");
         if (this.controller.guestLoadingBg != null) {
            (new Handler(Looper.getMainLooper())).post(new BasePhotoModelController$6$2(this));
         }
      }
   }
}
