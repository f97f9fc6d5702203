/*
 * Key listener that dismisses the inner progress dialog of an InProgressDialog when that dialog is
 * showing.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.InProgressDialog;

import mqq.app.MobileQQ;

public class ProgressDialogKeyListener
  implements DialogInterface.OnKeyListener
{
  final InProgressDialog dialog;

  public ProgressDialogKeyListener(InProgressDialog paramInProgressDialog)
  {
    this.dialog = paramInProgressDialog;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent event)
  {
    boolean bool = false;
    // Any key, down or up, dismisses a showing progress dialog and returns true to mark the key as
    // consumed. When no dialog is showing it returns false, so the key passes on.
    if ((InProgressDialog.getProgressDialog(this.dialog) != null) && (InProgressDialog.getProgressDialog(this.dialog).isShowing()))
    {
      InProgressDialog.getProgressDialog(this.dialog).dismiss();
      bool = true;
    }
    return bool;
  }
}
