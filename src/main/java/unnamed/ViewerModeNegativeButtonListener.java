/*
 * Negative-button listener for an AbsViewerModeController dialog; a click only dismisses it and
 * does not set confirmed, so submitConfirmed is not reached from this path.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

class ViewerModeNegativeButtonListener implements DialogInterface.OnClickListener {
    final AbsViewerModeController controller;

    ViewerModeNegativeButtonListener(AbsViewerModeController absViewerModeController) {
        this.controller = absViewerModeController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
