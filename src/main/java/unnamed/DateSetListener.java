/*
 * Checks a date chosen in the picker. When the date is accepted, it stores it as the publish time
 * in seconds and shows it formatted.
 */
package unnamed;

import android.view.View;
import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

public class DateSetListener
  implements DateSetListener2
{
  final QzonePublishTimeSettingActivity activity;
  
  public DateSetListener(QzonePublishTimeSettingActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onDateSet(int paramInt1, int paramInt2, int paramInt3)
  {
    // Picked time in seconds
    long l = DatePickerHelper.toTimeMillis(QzonePublishTimeSettingActivity.getDatePicker(this.activity), paramInt1, paramInt2, paramInt3) / 1000L;
    // An invalid time puts back the picker's last date and returns, leaving the picker open and
    // publishTime unchanged.
    if (!QzonePublishTimeSettingActivity.isValidPublishTime(this.activity, l))
    {
      DatePickerHelper.restoreDate(QzonePublishTimeSettingActivity.getDatePicker(this.activity), (DatePickerHelper)QzonePublishTimeSettingActivity.getDatePicker(this.activity).getLastDate());
      return;
    }
    // On success the change flag is set and the picker closed before the value is stored and
    // shown. The text view is made visible first if it was gone.
    QzonePublishTimeSettingActivity.setPublishTimeChanged(this.activity, true);
    QzonePublishTimeSettingActivity.getDatePicker(this.activity).dismiss();
    this.activity.publishTime = l;
    if (this.activity.publishTimeText.getVisibility() == View.GONE) {
      this.activity.publishTimeText.setVisibility(View.VISIBLE);
    }
    this.activity.publishTimeText.setText(this.activity.formatPublishTime(l));
  }
}
