package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Calls the optional listener with BUTTON_NEGATIVE, then always dismisses the dialog, even when no
 * listener was given.
 */
class ShareResultNegativeClickListener
  implements View.OnClickListener
{
  final ShareResultDialog dialog;
  final DialogInterface.OnClickListener listener;

  ShareResultNegativeClickListener(ShareResultDialog paramShareResultDialog, DialogInterface.OnClickListener paramOnClickListener)
  {
    dialog = paramShareResultDialog;
    listener = paramOnClickListener;
  }

  @Override
  public void onClick(View paramView)
  {
    // -2 is DialogInterface.BUTTON_NEGATIVE
    if (listener != null)
      listener.onClick(dialog, -2);
    dialog.dismiss();
  }
}
