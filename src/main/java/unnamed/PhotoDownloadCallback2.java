/*
 * Reacts to a picture download for the PhotoCategoryDetailsController$15 instance. A ready list is
 * shown through showPhotos. A single ready path clears refreshing, shows a toast from a string
 * resource and dismisses the dialog. Failures are ignored.
 */
package unnamed;

import com.syteria.album.business.albumlist.controller.PhotoCategoryDetailsController$15;

import java.util.ArrayList;

public class PhotoDownloadCallback2 implements DownloadResultCallback {
   final PhotoCategoryDetailsController$15 owner;

   public PhotoDownloadCallback2(PhotoCategoryDetailsController$15 owner) {
      this.owner = owner;
   }

   @Override
   public void onFailed(String path) {
   }

   @Override
   public void onListReady(ArrayList paths) {
      PhotoCategoryDetailsController.showPhotos(this.owner.controller, paths, false);
   }

   @Override
   public void onPathReady(String path) {
      PhotoCategoryDetailsController.setRefreshing(this.owner.controller, false);
      ToastManager.getInstance().show(this.owner.controller.getContext().getString(2131495300), 1);
      this.owner.controller.dismissDialog();
   }
}
