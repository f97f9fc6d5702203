/*
 * When the action sheet is dismissed, sends one fixed report event through the same report helper
 * the share options use.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ReportCallback implements ActionSheet.OnDismissListener {
   final ItemClickHost owner;

   ReportCallback(ItemClickHost owner) {
      this.owner = owner;
   }

   public void onDismiss() {
      LpReportInfo_pf00064.allReport(86, 5, 6);
   }
}
