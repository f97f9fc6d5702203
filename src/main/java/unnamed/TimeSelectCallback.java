/*
 * Date-picker callback that turns the chosen date into a millisecond timestamp. If that time is
 * neither in the future nor non-positive, it closes the picker, sets the pending photo's time in
 * seconds, and sends a report chosen by entrySource.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.util.ToastUtil;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class TimeSelectCallback implements DateSetListener2 {
   final BasePhotoModelController controller;

   TimeSelectCallback(BasePhotoModelController controller) {
      this.controller = controller;
   }

   @Override
   public void onTimeSelected(int year, int month, int day) {
      long time = ConfigHolder.toTimestamp(this.controller.timePicker, year, month, day);
      // A future time and a non-positive time each show a different string resource and leave the
      // picker open for another choice.
      if (time > System.currentTimeMillis()) {
         ToastUtil.show(this.controller.context.getString(2131495282), 4);
      } else if (time <= 0L) {
         ToastUtil.show(this.controller.context.getString(2131495283), 4);
      } else {
         this.controller.timePicker.dismiss();
         // Milliseconds are divided by 1000 and cast to int seconds.
         this.controller.setPhotoTime(this.controller.pendingPhoto, (int)(time / 1000L));
         if (this.controller.entrySource == 1) {
            LpReportInfo_pf00064.allReport(86, 10, 2);
         } else if (this.controller.entrySource == 5) {
            LpReportInfo_pf00064.allReport(326, 3, 7);
         }
      }
   }
}
