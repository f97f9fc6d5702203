package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class ViewerModePositiveClickListener
  implements DialogInterface.OnClickListener
{
  final AbsViewerModeController controller;

  public ViewerModePositiveClickListener(AbsViewerModeController paramAbsViewerModeController)
  {
    this.controller = paramAbsViewerModeController;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    AbsViewerModeController.access$3300(this.controller, this.controller.selectedItem);
  }
}
