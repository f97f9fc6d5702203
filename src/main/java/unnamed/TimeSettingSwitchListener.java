/*
 * Checked-change handler. Turning the button on opens the publish time picker. Turning it off
 * hides the picker (8 is View.GONE) and resets schedulePublishTime to 0, so a later confirm
 * returns 0 as the publish time.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

import mqq.app.MobileQQ;

public class TimeSettingSwitchListener
  implements CompoundButton.OnCheckedChangeListener
{
  final QzonePublishTimeSettingActivity activity;

  public TimeSettingSwitchListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
      if (paramBoolean)
      {
          QzonePublishTimeSettingActivity.showPublishTimePicker(this.activity);
      }
    else
      {
          QzonePublishTimeSettingActivity.setPublishTimePickerVisibility(this.activity, 8);
          // Clearing the time here also makes TimeSettingResetListener's check of
          // schedulePublishTime == 0 true.
          this.activity.schedulePublishTime = 0;
      }
  }
}
