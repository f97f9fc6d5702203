/*
 * Click handler that, for non-guest users, stores the photo as the controller's selected photo,
 * opens it through AlbumManager2 with the controller's album id, and sends a click report.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

public class PhotoShareClickListener implements View.OnClickListener {
   final BasePhotoModelController controller;
   private PhotoCacheData photo;

   public PhotoShareClickListener(BasePhotoModelController controller, PhotoCacheData photo) {
      this.controller = controller;
      this.photo = photo;
   }

   public void onClick(View view) {
      if (!this.controller.isGuest()) {
         this.controller.selectedPhoto = this.photo;
         // The controller's albumId is unboxed here, so a null albumId throws NullPointerException
         // and no report is sent.
         AlbumManager2.getInstance().openPhoto(this.controller.context, this.photo, this.controller.albumId.longValue(), 6);
         ToastManager.getInstance().reportEvent("368", "7", "");
      }
   }
}
