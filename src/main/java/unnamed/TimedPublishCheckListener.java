/*
 * Delete-time switch handler. Turning it on shows a confirm dialog that describes the default
 * delete time, and its buttons either apply that default or uncheck the switch again. Turning it
 * off clears the delete time.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.publish.ui.activity.QzonePublishTimeSettingActivity;

public class TimedPublishCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final QzonePublishTimeSettingActivity activity;
  
  public TimedPublishCheckListener(QzonePublishTimeSettingActivity paramQzonePublishTimeSettingActivity)
  {
    this.activity = paramQzonePublishTimeSettingActivity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      ThreadTask localThreadTask = new ThreadTask(this.activity, 2131624335);
      // The dialog cannot be closed by back or by an outside tap, so one of its two buttons
      // decides.
      localThreadTask.setCancelable(false);
      localThreadTask.setCanceledOnTouchOutside(false);
      localThreadTask.setContentView(2130903164);
      // The message is the prefix, the formatted default delete time and the suffix, joined in
      // that order.
      localThreadTask.setMessage(QzonePublishTimeSettingActivity.getDeleteTipPrefix(this.activity) + this.activity.formatDeleteTime(QzonePublishTimeSettingActivity.getDefaultDeleteTime(this.activity)) + QzonePublishTimeSettingActivity.getDeleteTipSuffix(this.activity));
      localThreadTask.setPositiveButton("确认", new TimePositiveClickListener(this));
      localThreadTask.setNegativeButton("取消", new TimeNegativeClickListener(this));
      localThreadTask.show();
      return;
    }
    // Unchecking clears the delete time to 0 without any dialog.
    this.activity.deleteTime = 0L;
  }
}
