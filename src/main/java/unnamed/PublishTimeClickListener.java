/*
 * Click handler that opens the date picker on the publish-time settings activity. The clicked view
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

public class PublishTimeClickListener
  implements View.OnClickListener
{
  final QzonePublishTimeSettingActivity activity;
  
  public PublishTimeClickListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    QzonePublishTimeSettingActivity.showDatePicker(this.activity);
  }
}
