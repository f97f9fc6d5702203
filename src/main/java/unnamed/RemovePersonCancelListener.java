package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Cancel button of the remove-person dialog: it only dismisses and sends no message.
 */
class RemovePersonCancelListener
  implements DialogInterface.OnClickListener
{
  final PopupMenuItemClickListener parent;

  RemovePersonCancelListener(PopupMenuItemClickListener parent)
  {
    this.parent = parent;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
