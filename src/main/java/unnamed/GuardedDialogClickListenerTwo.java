/*
 * Guards a dialog click listener so that only one click takes effect, by marking the builder as
 * clicked before forwarding and dismissing.
 */
package unnamed;

import android.content.DialogInterface;

class GuardedDialogClickListenerTwo
  implements DialogInterface.OnClickListener
{
  final DialogInterface.OnClickListener listener;
  final ActionSheetBuilder state;
  
  GuardedDialogClickListenerTwo(ActionSheetBuilder paramActionSheetBuilder, DialogInterface.OnClickListener paramOnClickListener)
  {
    this.state = paramActionSheetBuilder;
    this.listener = paramOnClickListener;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Later clicks see the flag already set and do nothing, including clicks routed through other
    // wrappers on that builder.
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
