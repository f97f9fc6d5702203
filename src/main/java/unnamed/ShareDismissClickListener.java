package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class ShareDismissClickListener implements DialogInterface.OnClickListener {
    final /* synthetic */ AbsViewerModeController this$0;

    public ShareDismissClickListener(AbsViewerModeController absViewerModeController) {
        this.this$0 = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Closes the dialog and resets shareDialogShown so the next share click is accepted.
        dialogInterface.dismiss();
        this.this$0.shareDialogShown = false;
    }
}
