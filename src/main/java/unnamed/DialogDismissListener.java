/*
 * Button listener whose click only dismisses its dialog, leaving the AbsViewerModeController it
 * holds and all of that controller's flags unchanged.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    final AbsViewerModeController controller;

    public DialogDismissListener(AbsViewerModeController absViewerModeController) {
        this.controller = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
