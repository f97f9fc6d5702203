/*
 * Dialog click wrapper that lets only the first click through. It sets the builder's clicked flag,
 * forwards to the optional listener and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class GuardedDialogClickListener
  implements DialogInterface.OnClickListener
{
  final DialogInterface.OnClickListener listener;
  final ActionSheetBuilder state;
  
  GuardedDialogClickListener(ActionSheetBuilder paramActionSheetBuilder, DialogInterface.OnClickListener paramOnClickListener)
  {
    this.state = paramActionSheetBuilder;
    this.listener = paramOnClickListener;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Because the flag lives on the builder, any wrapper holding the same builder also ignores
    // every later click.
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
