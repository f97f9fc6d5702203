/*
 * Click handler that logs the click, opens the picker in photo mode and then sends a usage report.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class PhotoClickListener3
  implements View.OnClickListener
{
  final UploadPhotoActivity activity;
  
  PhotoClickListener3(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, view);
    this.activity.openPicker("photo");
    LpReportInfo_pf00064.allReport(602, 4);
  }
}
