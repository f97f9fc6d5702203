/*
 * Click handler that opens the publish time picker on the time-setting activity through
 * showPublishTimePicker; the clicked view is not used. TimeSettingSwitchListener makes the same
 * call when its button is checked.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

import mqq.app.MobileQQ;

public class ScheduleEnableClickListener
  implements View.OnClickListener
{
  final QzonePublishTimeSettingActivity activity;

  public ScheduleEnableClickListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
      QzonePublishTimeSettingActivity.showPublishTimePicker(this.activity);
  }
}
