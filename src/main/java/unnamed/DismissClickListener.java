/*
 * Dialog button handler that closes the dialog and clears the controller's tipShown flag, which
 * lets ReportOnceClickListener open the pay page again.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class DismissClickListener
  implements DialogInterface.OnClickListener
{
  final AbsViewerModeController controller;

  public DismissClickListener(AbsViewerModeController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    this.controller.tipShown = false;
  }
}
