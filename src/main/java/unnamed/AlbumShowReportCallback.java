/*
 * Dismiss callback whose only work, on each dismissal, is sending the fixed "QzoneAlbum_show"
 * report through the shared ToastManager instance.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

class AlbumShowReportCallback implements DismissCallback {
   final BasePhotoModelController controller;

   AlbumShowReportCallback(BasePhotoModelController controller) {
      this.controller = controller;
   }

   @Override
   public void onDismissed() {
      ToastManager.getInstance().report("QzoneAlbum_show");
   }
}
