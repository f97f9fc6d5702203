/*
 * Click handler for a photo's check control: while the photo is still processing it shows a wait
 * toast, it ignores invalid photos, and otherwise it looks the photo up again by index in the
 * controller's rows and passes it to handlePhotoCheck.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

import common.config.service.QzoneConfig;

public class PhotoCheckListener implements View.OnClickListener {
   final BasePhotoModelController controller;
   private PhotoCacheData photo;
   private int state = 2;
   private PhotoGroup extra;
   private int index;
   private String url;

   public PhotoCheckListener(BasePhotoModelController controller, int index, int state, String url, PhotoCacheData photo, PhotoGroup extra) {
      this.controller = controller;
      this.index = index;
      this.state = state;
      this.url = url;
      this.photo = photo;
      this.extra = extra;
   }

   public void onClick(View view) {
      // Any state other than 2 shows the configured "processing, try again later" toast and stops
      // there.
      if (this.state != 2) {
         ToastManager.getInstance().showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastProcessPhotoAndWait", "图片正在处理，请稍候再试"));
      } else if (!this.controller.isInvalidPhoto(this.photo)) {
         // The photo is re-resolved from photoRows by the stored index instead of using the
         // captured object, and the found photo's own index is what is passed on; a null lookup
         // does nothing.
         PhotoCacheData found = this.controller.findPhoto(this.controller.photoRows, this.index, false);
         if (found != null) {
            BasePhotoModelController.handlePhotoCheck(this.controller, found.index, found, this.controller.photoRows, false);
         }
      }

   }
}
