/*
 * Confirm handler for the time settings. It reports which times changed, then returns the publish
 * and delete times to the caller and closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class TimeSettingConfirmClickListener
  implements View.OnClickListener
{
  final QzonePublishTimeSettingActivity activity;
  
  public TimeSettingConfirmClickListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // A changed value is reported as set when it is positive and as cleared otherwise. For
    // example, an initial 0 and a new 1800 sends (630, 2, 1).
    if (QzonePublishTimeSettingActivity.getInitPublishTime(this.activity) != this.activity.publishTime)
    {
      if (this.activity.publishTime > 0L) {
        LpReportInfo_pf00064.allReport(630, 2, 1);
      } else {
        LpReportInfo_pf00064.allReport(630, 2, 2);
      }
    }
    if (QzonePublishTimeSettingActivity.getInitDeleteTime(this.activity) != this.activity.deleteTime)
    {
      if (this.activity.deleteTime > 0L)
      {
        LpReportInfo_pf00064.allReport(630, 3, 1);
        // The extra delete-setting report is sent only when the activity asks for it.
        if (QzonePublishTimeSettingActivity.needDeleteReport(this.activity)) {
          QzonePublishTimeSettingActivity.reportDeleteSetting(this.activity, 2);
        }
      }
      else
      {
        LpReportInfo_pf00064.allReport(630, 3, 2);
      }
    }
    // Only when both times are set is an extra combined report sent.
    if ((this.activity.publishTime > 0L) && (this.activity.deleteTime > 0L)) {
      LpReportInfo_pf00064.allReport(630, 4);
    }
    Intent localIntent = new Intent();
    // A disabled publish time is forced to 0 after the reports, so the reports use the chosen
    // value while the result carries 0.
    if (QzonePublishTimeSettingActivity.isPublishTimeDisabled(this.activity)) {
      this.activity.publishTime = 0L;
    }
    localIntent.putExtra("SchedualPublishTime", this.activity.publishTime);
    localIntent.putExtra("SchedualDeleteTime", this.activity.deleteTime);
    // -1 is the success result code, and both extras are put on every confirm.
    this.activity.setResult(-1, localIntent);
    this.activity.finish();
  }
}
