/*
 * Dialog button listener that hides the soft keyboard for the sharing-owners grid's activity and
 * then dismisses the dialog, doing the same as the close listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.SharingOwnersGridAdapter;
import com.syteria.proxy.albumcomponent.widget.AlbumDialog;

import mqq.app.MobileQQ;

class SharingDialogDismissListener implements DialogInterface.OnClickListener {
    final SharingOwnerController controller;

    SharingDialogDismissListener(SharingOwnerController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((AlbumDialog) dialog).hideKeyboard(SharingOwnersGridAdapter.getActivity(controller.adapter));
        // The keyboard step casts to AlbumDialog, so this listener must only be attached to such a
        // dialog, or dismiss is never reached.
        dialog.dismiss();
    }
}
