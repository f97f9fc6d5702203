package unnamed;

import android.view.View;

/**
 * Default cancel-button action. It runs the dialog's animated dismiss.
 */
class CancelClickListener3
  implements View.OnClickListener
{
  final ActionSheetDialog dialog;

  CancelClickListener3(ActionSheetDialog paramActionSheetDialog)
  {
    this.dialog = paramActionSheetDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
