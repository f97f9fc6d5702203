/*
 * Positive-button listener for an AbsViewerModeController dialog: it dismisses the dialog, sets
 * confirmed, and calls submitConfirmed at once unless isBusy reports true.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

class DialogConfirmListener22 implements DialogInterface.OnClickListener {
    final AbsViewerModeController controller;

    DialogConfirmListener22(AbsViewerModeController absViewerModeController) {
        this.controller = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // confirmed is set before the busy check, so it is recorded even when submission is
        // skipped here.
        this.controller.confirmed = true;
        if (!this.controller.isBusy()) {
            AbsViewerModeController.submitConfirmed(this.controller);
        }
    }
}
