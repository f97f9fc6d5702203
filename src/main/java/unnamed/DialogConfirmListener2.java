package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class DialogConfirmListener2 implements DialogInterface.OnClickListener {
    final AbsViewerModeController controller;

    public DialogConfirmListener2(AbsViewerModeController absViewerModeController) {
        this.controller = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Records the confirmation first. The follow-up runs right away only if the controller is
        // not busy.
        this.controller.confirmed = true;
        if (!this.controller.isBusy()) {
            AbsViewerModeController.submitConfirmed(this.controller);
        }
    }
}
