package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Calls the optional listener with BUTTON_POSITIVE, then always dismisses the dialog, even when no
 * listener was given.
 */
class ShareResultPositiveClickListener
  implements View.OnClickListener
{
  final ShareResultDialog dialog;
  final DialogInterface.OnClickListener listener;

  ShareResultPositiveClickListener(ShareResultDialog paramShareResultDialog, DialogInterface.OnClickListener paramOnClickListener)
  {
    dialog = paramShareResultDialog;
    listener = paramOnClickListener;
  }

  @Override
  public void onClick(View paramView)
  {
    // -1 is DialogInterface.BUTTON_POSITIVE
    if (listener != null)
      listener.onClick(dialog, -1);
    dialog.dismiss();
  }
}
