/*
 * Click handler that records the click and, if no publish time has been chosen
 * (schedulePublishTime is 0), turns the publish switch off.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class TimeSettingResetListener
  implements View.OnClickListener
{
  final QzonePublishTimeSettingActivity activity;

  public TimeSettingResetListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().recordClick(this.activity.pageName, paramView);
    // setChecked(false) on a switch that is already off changes nothing; a switch that is on
    // changes state, and any checked-change listener on it then fires.
    if (this.activity.schedulePublishTime == 0L)
      this.activity.publishSwitch.setChecked(false);
  }
}
