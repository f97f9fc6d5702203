package unnamed;

import android.content.DialogInterface;

class DismissingDialogClickListenerThree
  implements DialogInterface.OnClickListener
{
  final DialogInterface.OnClickListener listener;
  final ActionSheetBuilder state;
  
  DismissingDialogClickListenerThree(ActionSheetBuilder paramActionSheetBuilder, DialogInterface.OnClickListener paramOnClickListener)
  {
    this.state = paramActionSheetBuilder;
    this.listener = paramOnClickListener;
  }
  
  /**
   * Each click calls the optional callback and then dismisses, whatever the builder's clicked flag
   * says.
   */
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (this.listener != null) {
      this.listener.onClick(paramDialogInterface, paramInt);
    }
    paramDialogInterface.dismiss();
  }
}
