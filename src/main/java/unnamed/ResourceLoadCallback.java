/*
 * Receives a downloaded resource bitmap and sets it, wrapped in a BitmapDrawable, as the image of
 * the owner's cover view; a failure leaves the cover unchanged.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import cooperation.qzone.util.ResDownloadManger;

class ResourceLoadCallback implements ResDownloadManger.ResLoadListener {
   final PhotoCategoryDetailsController owner;

   ResourceLoadCallback(PhotoCategoryDetailsController owner) {
      this.owner = owner;
   }

   public void onDownloaded(int resId, String path, Bitmap bitmap) {
      PhotoCategoryCoverView coverView = this.owner.coverView;
      // The one-argument BitmapDrawable constructor supplies no Resources, so no display density
      // is applied to the bitmap.
      BitmapDrawable drawable = new BitmapDrawable(bitmap);
      coverView.setImage(drawable);
   }

   public void onFailed(int resId, String path) {
   }
}
