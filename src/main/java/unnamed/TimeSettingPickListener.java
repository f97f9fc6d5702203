/*
 * Click handler that confirms the publish time picker's choice. It records the click and reads the
 * picker's selected time. If the activity rejects that time, the picker is reset to the current
 * time. Otherwise the picker is hidden, the time is stored as schedulePublishTime and its text is
 * shown.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class TimeSettingPickListener
  implements View.OnClickListener
{
  final QzonePublishTimeSettingActivity activity;

  public TimeSettingPickListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().recordClick(this.activity.pageName, paramView);
    long l = QzonePublishTimeSettingActivity.getPublishTimePicker(this.activity).getSelectedTime();
    // A rejected time keeps the picker open and leaves schedulePublishTime as it was.
    if (!QzonePublishTimeSettingActivity.isPublishTimeValid(this.activity, l))
      QzonePublishTimeSettingActivity.getPublishTimePicker(this.activity).setSelectedTime(System.currentTimeMillis());
    else
    {
      QzonePublishTimeSettingActivity.getPublishTimePicker(this.activity).hide();
      this.activity.schedulePublishTime = l;
      // 8 is View.GONE; the label is made visible before its text is set, so the new time shows at
      // once.
      if (this.activity.publishTimeText.getVisibility() == 8)
        this.activity.publishTimeText.setVisibility(View.VISIBLE);
      this.activity.publishTimeText.setText(QzonePublishTimeSettingActivity.getPublishTimePicker(this.activity).getSelectedTimeText());
    }
  }
}
