/*
 * Click handler that flips one photo's selection. A photo that is still processing (state not 2)
 * gets a wait toast. An invalid photo only triggers a data refresh. A valid photo is deselected if
 * its big URL is already in the controller's selectedUrls, and selected otherwise.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class PhotoModelSelectClickListener implements View.OnClickListener {
   final BasePhotoModelController controller;
   private PhotoCacheData photo;
   private int state = 2;
   private PhotoGroup extra;
   private int index;
   private String url;

   public PhotoModelSelectClickListener(BasePhotoModelController controller, int index, int state, String url, PhotoCacheData photo, PhotoGroup extra) {
      this.controller = controller;
      this.index = index;
      this.state = state;
      this.url = url;
      this.photo = photo;
      this.extra = extra;
   }

   public void onClick(View view) {
      boolean notSelected = false;
      if (this.state != 2) {
         ToastManager.getInstance().showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastProcessPhotoAndWait", "图片正在处理，请稍候再试"));
      } else if (this.controller.isInvalidPhoto(this.photo)) {
         this.controller.notifyDataChanged();
      } else {
         boolean select;
         // Membership is tested by big URL with indexOf, so photos sharing an equal big URL count
         // as one selection.
         if (this.controller.selectedUrls.indexOf(this.photo.getBigUrl()) != -1) {
            select = notSelected;
         } else {
            select = true;
         }

         // The last report argument is 1 when this click selects and 2 when it deselects.
         if (select) {
            LpReportInfo_pf00064.allReport(86, 4, 1);
         } else {
            LpReportInfo_pf00064.allReport(86, 4, 2);
         }

         // checkPhoto applies the new state, and notifyDataChanged then refreshes the shown data.
         this.controller.checkPhoto(this.photo, this.index, select);
         this.controller.notifyDataChanged();
      }
   }
}
