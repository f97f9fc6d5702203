/*
 * Wraps an optional dialog click listener so that a click is forwarded to it first and the dialog
 * is then dismissed.
 */
package unnamed;

import android.content.DialogInterface;

class DismissingDialogClickListener
  implements DialogInterface.OnClickListener
{
  final DialogInterface.OnClickListener listener;
  final ActionSheetBuilder state;
  
  DismissingDialogClickListener(ActionSheetBuilder state, DialogInterface.OnClickListener listener)
  {
    this.state = state;
    this.listener = listener;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (this.listener != null) {
      this.listener.onClick(paramDialogInterface, paramInt);
    }
    // Dismissal happens even when no listener was supplied.
    paramDialogInterface.dismiss();
  }
}
