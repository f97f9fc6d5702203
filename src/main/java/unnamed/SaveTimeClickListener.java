/*
 * Click handler that saves the same-day group's photos through the controller's saveSameDayPhoto,
 * or only logs a message when the group or its photo list is null.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

public class SaveTimeClickListener implements View.OnClickListener {
   final BasePhotoModelController controller;
   private PhotoGroup sameDayPhoto;

   public SaveTimeClickListener(BasePhotoModelController controller, PhotoCacheData[] photos, PhotoGroup sameDayPhoto) {
      this.controller = controller;
      this.sameDayPhoto = new PhotoGroup();
      this.sameDayPhoto = sameDayPhoto;
   }

   public void onClick(View view) {
      // Both the group and its photos list must be non-null; an empty list is still passed on to
      // saveSameDayPhoto.
      if (this.sameDayPhoto != null && this.sameDayPhoto.photos != null) {
         BasePhotoModelController.saveSameDayPhoto(this.controller, this.sameDayPhoto.photos);
      } else {
         ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", "SaveTimeClickListener onClick() mSameDayPhoto == null or mSameDayPhoto.photos == null!");
      }

   }
}
