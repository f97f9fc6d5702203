/*
 * Positive-button listener with the same steps as DialogConfirmListener22: it dismisses the
 * dialog, sets confirmed on the controller, and calls submitConfirmed only when isBusy returns
 * false.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class ViewerModeConfirmListener implements DialogInterface.OnClickListener {
    final AbsViewerModeController controller;

    public ViewerModeConfirmListener(AbsViewerModeController absViewerModeController) {
        this.controller = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.controller.confirmed = true;
        if (!this.controller.isBusy()) {
            AbsViewerModeController.submitConfirmed(this.controller);
        }
    }
}
