/*
 * Publish-time switch handler. Turning it on opens the date picker, and turning it off hides the
 * time and sets publishTime to 0.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

public class TimeSwitchListener
  implements CompoundButton.OnCheckedChangeListener
{
  final QzonePublishTimeSettingActivity activity;
  
  public TimeSwitchListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      // Switching on does not set publishTime here.
      QzonePublishTimeSettingActivity.showDatePicker(this.activity);
      return;
    }
    QzonePublishTimeSettingActivity.setPublishTimeVisibility(this.activity, 8);
    this.activity.publishTime = 0L;
  }
}
