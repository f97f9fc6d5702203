package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

/**
 * Negative button. It only closes the dialog and leaves controller state untouched.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {
    final /* synthetic */ AbsViewerModeController this$0;

    public DialogDismissListener(AbsViewerModeController absViewerModeController) {
        this.this$0 = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
