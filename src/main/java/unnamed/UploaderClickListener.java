/*
 * Click handler that builds the upload intent for the photo's uploadUin, launches it through the
 * controller, and sends a report, with no guest check.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.content.Intent;
import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

public class UploaderClickListener implements View.OnClickListener {
   final BasePhotoModelController controller;
   private PhotoCacheData photo;

   public UploaderClickListener(BasePhotoModelController controller, PhotoCacheData photo) {
      this.controller = controller;
      this.photo = photo;
   }

   public void onClick(View view) {
      // photo must be non-null, since its uploadUin is read directly.
      Intent intent = IntentFactory.createUploadIntent(this.controller.context, this.photo.uploadUin);
      this.controller.launchIntent(intent);
      StatReporter.getInstance().report(326, 14, "8", true, null);
   }
}
