package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class ShareClickListener implements DialogInterface.OnClickListener {
    final /* synthetic */ AbsViewerModeController this$0;

    public ShareClickListener(AbsViewerModeController absViewerModeController) {
        this.this$0 = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // shareDialogShown blocks repeated clicks from opening the share flow twice until a
        // dismiss resets it.
        if (!this.this$0.shareDialogShown) {
            this.this$0.openVipPay("jhan_plxz", 27);
            this.this$0.shareDialogShown = true;
        }
    }
}
