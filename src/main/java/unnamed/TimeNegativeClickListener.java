/*
 * Dialog cancel handler that unchecks the delete switch on the owning listener's activity. The
 * dialog and button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

class TimeNegativeClickListener
  implements DialogInterface.OnClickListener
{
  final TimedPublishCheckListener checkListener;
  
  TimeNegativeClickListener(TimedPublishCheckListener paramTimedPublishCheckListener)
  {
    this.checkListener = paramTimedPublishCheckListener;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.checkListener.activity.deleteSwitch.setChecked(false);
  }
}
