/*
 * Click handler that confirms the time-setting screen. It reports changed publish and delete times
 * to LpReportInfo_pf00064, then returns both times to the caller with result code -1 (RESULT_OK)
 * and finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class TimeSettingConfirmListener
  implements View.OnClickListener
{
  final QzonePublishTimeSettingActivity activity;

  public TimeSettingConfirmListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // A time that differs from the activity's original value is reported with 630, then 2 for
    // publish or 3 for delete, then 1 if the new time is positive or 2 if not. For example, a
    // publish time cleared to 0 sends (630, 2, 2).
    if (QzonePublishTimeSettingActivity.getOriginalPublishTime(this.activity) != this.activity.schedulePublishTime)
    {
      if (this.activity.schedulePublishTime > 0L)
        LpReportInfo_pf00064.allReport(630, 2, 1);
      else
        LpReportInfo_pf00064.allReport(630, 2, 2);
    }
    if (QzonePublishTimeSettingActivity.getOriginalDeleteTime(this.activity) != this.activity.scheduleDeleteTime)
    {
      if (this.activity.scheduleDeleteTime > 0L)
        LpReportInfo_pf00064.allReport(630, 3, 1);
      else
        LpReportInfo_pf00064.allReport(630, 3, 2);
    }
    // When both times are positive, a separate (630, 4) report is sent whether or not they
    // changed.
    if ((this.activity.schedulePublishTime > 0L) && (this.activity.scheduleDeleteTime > 0L))
      LpReportInfo_pf00064.allReport(630, 4);
    Intent intent = new Intent();
    // The caller must read these exact key strings, spelling included.
    intent.putExtra("SchedualPublishTime", this.activity.schedulePublishTime);
    intent.putExtra("SchedualDeleteTime", this.activity.scheduleDeleteTime);
    this.activity.setResult(-1, intent);
    this.activity.finish();
  }
}
