/*
 * Button listener that dismisses its dialog and clears shareDialogShown, so the next click handled
 * by ShareClickListener calls openVipPay again.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class ShareDismissClickListener implements DialogInterface.OnClickListener {
    final /* synthetic */ AbsViewerModeController controller;

    public ShareDismissClickListener(AbsViewerModeController absViewerModeController) {
        this.controller = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.controller.shareDialogShown = false;
    }
}
