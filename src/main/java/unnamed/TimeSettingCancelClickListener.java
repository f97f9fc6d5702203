/*
 * Cancel button handler that closes the time settings with result code 0, the cancelled code, so
 * no time extras are returned.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

public class TimeSettingCancelClickListener
  implements View.OnClickListener
{
  final QzonePublishTimeSettingActivity activity;
  
  public TimeSettingCancelClickListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.activity.setResult(0);
    this.activity.finish();
  }
}
