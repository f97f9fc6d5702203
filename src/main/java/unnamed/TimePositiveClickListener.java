/*
 * Dialog confirm handler that sets the activity's delete time to its default value. It reaches the
 * activity through the check listener that built the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

class TimePositiveClickListener
  implements DialogInterface.OnClickListener
{
  final TimedPublishCheckListener checkListener;
  
  TimePositiveClickListener(TimedPublishCheckListener paramTimedPublishCheckListener)
  {
    this.checkListener = paramTimedPublishCheckListener;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.checkListener.activity.deleteTime = QzonePublishTimeSettingActivity.getDefaultDeleteTime(this.checkListener.activity);
  }
}
