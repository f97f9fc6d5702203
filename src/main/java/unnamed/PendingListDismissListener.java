/*
 * Dismiss listener that submits a captured item list to the controller only if pendingSubmit is
 * set. It then clears the flag so a later dismiss does not submit again.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

import java.util.ArrayList;

public class PendingListDismissListener
  implements DialogInterface.OnDismissListener
{
  final AbsViewerModeController controller;
  final ArrayList items;

  public PendingListDismissListener(AbsViewerModeController paramAbsViewerModeController, ArrayList paramArrayList)
  {
    this.controller = paramAbsViewerModeController;
    // The reference is stored as given, so changes made to the list before dismissal are included
    // in the submit.
    this.items = paramArrayList;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    if (this.controller.pendingSubmit)
    {
      this.controller.submitItems(this.items);
      this.controller.pendingSubmit = false;
    }
  }
}
