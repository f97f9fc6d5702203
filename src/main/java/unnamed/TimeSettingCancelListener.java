/*
 * Click handler that closes the time-setting activity with result code 0 (Android's
 * RESULT_CANCELED) and no Intent, so the caller receives none of the chosen times.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

import mqq.app.MobileQQ;

public class TimeSettingCancelListener
  implements View.OnClickListener
{
  final QzonePublishTimeSettingActivity activity;

  public TimeSettingCancelListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.setResult(0);
    this.activity.finish();
  }
}
