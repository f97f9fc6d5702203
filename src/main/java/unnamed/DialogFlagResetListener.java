/*
 * Dismiss listener that clears the controller's shareDialogShown flag whenever its dialog closes,
 * so ShareClickListener calls openVipPay again on the next click.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class DialogFlagResetListener implements DialogInterface.OnDismissListener {
    final AbsViewerModeController controller;

    public DialogFlagResetListener(AbsViewerModeController absViewerModeController) {
        this.controller = absViewerModeController;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.controller.shareDialogShown = false;
    }
}
