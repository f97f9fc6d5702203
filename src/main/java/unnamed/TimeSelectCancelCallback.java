/*
 * Picker-cancel callback that sends one of two reports when entrySource is 1 or 5, and does
 * nothing for any other source.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class TimeSelectCancelCallback implements AlbumActionCallback {
   final BasePhotoModelController controller;

   TimeSelectCancelCallback(BasePhotoModelController controller) {
      this.controller = controller;
   }

   @Override
   public void onTimeSelectCancel() {
      if (this.controller.entrySource == 1) {
         LpReportInfo_pf00064.allReport(86, 10, 3);
      } else if (this.controller.entrySource == 5) {
         LpReportInfo_pf00064.allReport(326, 3, 8);
      }
   }
}
