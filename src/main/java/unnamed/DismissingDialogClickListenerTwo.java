/*
 * Wraps an optional dialog click listener so that each click forwards to it first and then
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class DismissingDialogClickListenerTwo
  implements DialogInterface.OnClickListener
{
  final DialogInterface.OnClickListener listener;
  final ActionSheetBuilder state;
  
  DismissingDialogClickListenerTwo(ActionSheetBuilder state, DialogInterface.OnClickListener listener)
  {
    this.state = state;
    this.listener = listener;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (this.listener != null) {
      this.listener.onClick(paramDialogInterface, paramInt);
    }
    // Dismissal runs even with a null listener.
    paramDialogInterface.dismiss();
  }
}
