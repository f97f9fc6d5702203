/*
 * Lets only the first click through: it sets the builder's shared clicked flag, calls the optional
 * listener and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class GuardedDialogClickListenerThree
  implements DialogInterface.OnClickListener
{
  final DialogInterface.OnClickListener listener;
  final ActionSheetBuilder state;
  
  GuardedDialogClickListenerThree(ActionSheetBuilder paramActionSheetBuilder, DialogInterface.OnClickListener paramOnClickListener)
  {
    this.state = paramActionSheetBuilder;
    this.listener = paramOnClickListener;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Once the flag is set, this and every other guarded wrapper on the same builder skip
    // forwarding and dismissal.
    if (!this.state.clicked)
    {
      this.state.clicked = true;
      if (this.listener != null) {
        this.listener.onClick(paramDialogInterface, paramInt);
      }
      paramDialogInterface.dismiss();
    }
  }
}
