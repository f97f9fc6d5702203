/*
 * Submit button handler. It logs the click, sends an extra report for upload type 12, submits, and
 * then sends two general reports.
 */
package unnamed;

import android.view.View;

import com.syteria.misc.network.report.ClickReport;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class SubmitClickListener
  implements View.OnClickListener
{
  final UploadPhotoActivity activity;
  
  SubmitClickListener(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, paramView);
    if (this.activity.uploadType == 12) {
      LpReportInfo_pf00064.allReport(86, 8, 2);
    }
    // The two general reports follow submit() for every upload type.
    this.activity.submit();
    LpReportInfo_pf00064.allReport(602, 3);
    ClickReport.reportTriple("604", "3", "");
  }
}
