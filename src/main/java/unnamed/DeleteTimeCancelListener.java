/*
 * Dialog button handler that unchecks the delete-time switch on the holder's activity, so
 * cancelling the dialog leaves that switch off.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class DeleteTimeCancelListener
  implements DialogInterface.OnClickListener
{
  final TimeSettingDialogHolder holder;

  DeleteTimeCancelListener(TimeSettingDialogHolder holder)
  {
    this.holder = holder;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.holder.activity.deleteSwitch.setChecked(false);
  }
}
