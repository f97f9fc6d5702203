/*
 * Wraps an optional dialog click listener: a click is forwarded to it when present, then the
 * dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

class DismissingDialogClickListenerThree
  implements DialogInterface.OnClickListener
{
  final DialogInterface.OnClickListener listener;
  final ActionSheetBuilder state;
  
  DismissingDialogClickListenerThree(ActionSheetBuilder state, DialogInterface.OnClickListener listener)
  {
    this.state = state;
    this.listener = listener;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (this.listener != null) {
      this.listener.onClick(paramDialogInterface, paramInt);
    }
    // The dialog is dismissed whether or not a listener was given.
    paramDialogInterface.dismiss();
  }
}
