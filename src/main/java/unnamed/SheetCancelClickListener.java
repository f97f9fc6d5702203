/*
 * Default click handler for the action sheet's cancel button. A click goes through the sheet's
 * gated dismiss().
 */
package unnamed;

import android.view.View;

class SheetCancelClickListener
  implements View.OnClickListener
{
  final ActionSheetDialog dialog;

  SheetCancelClickListener(ActionSheetDialog paramActionSheetDialog)
  {
    this.dialog = paramActionSheetDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
