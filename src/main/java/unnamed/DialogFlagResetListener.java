package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

/**
 * Clears shareDialogShown on any dismiss so the share button can start sharing again.
 */
public class DialogFlagResetListener implements DialogInterface.OnDismissListener {
    final /* synthetic */ AbsViewerModeController this$0;

    public DialogFlagResetListener(AbsViewerModeController absViewerModeController) {
        this.this$0 = absViewerModeController;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.this$0.shareDialogShown = false;
    }
}
