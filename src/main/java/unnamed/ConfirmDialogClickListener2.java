/*
 * Dialog button handler that dismisses the dialog and then runs the controller's confirm step for
 * whichever mode the controller is in, edit or view. The button index is not consulted.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import mqq.app.MobileQQ;

public class ConfirmDialogClickListener2
  implements DialogInterface.OnClickListener
{
  final ViewerModelController controller;

  public ConfirmDialogClickListener2(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    // Only one confirm step runs, because the view-mode branch returns early.
    if (!this.controller.isInEditMode())
    {
      ViewerModelController.confirmInViewMode(this.controller);
      return;
    }
    ViewerModelController.confirmInEditMode(this.controller);
  }
}
