/*
 * Click listener that calls openVipPay and sets shareDialogShown, so repeat clicks do nothing
 * until DialogFlagResetListener or ShareDismissClickListener clears the flag.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class ShareClickListener implements DialogInterface.OnClickListener {
    final /* synthetic */ AbsViewerModeController controller;

    public ShareClickListener(AbsViewerModeController absViewerModeController) {
        this.controller = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!this.controller.shareDialogShown) {
            this.controller.openVipPay("jhan_plxz", 27);
            this.controller.shareDialogShown = true;
        }
    }
}
