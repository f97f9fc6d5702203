/*
 * Dialog button handler with the same behaviour as ConfirmDialogClickListener2. It dismisses the
 * dialog and then runs the controller's view-mode or edit-mode confirm step, ignoring which button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import mqq.app.MobileQQ;

public class SwitchDialogClickListener
  implements DialogInterface.OnClickListener
{
  final ViewerModelController controller;

  public SwitchDialogClickListener(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    // Edit mode falls through to the edit confirm step, while view mode returns after its own.
    if (!this.controller.isInEditMode())
    {
      ViewerModelController.confirmInViewMode(this.controller);
      return;
    }
    ViewerModelController.confirmInEditMode(this.controller);
  }
}
