/*
 * Handles the positive button of an AlbumDialog: it first notifies the caller's DialogInterface
 * listener, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumDialog;

import mqq.app.MobileQQ;

public class AlbumDialogPositiveListener implements View.OnClickListener {
    final /* synthetic */ DialogInterface.OnClickListener clickListener;
    final /* synthetic */ AlbumDialog dialog;

    public AlbumDialogPositiveListener(AlbumDialog albumDialog, DialogInterface.OnClickListener onClickListener) {
        this.dialog = albumDialog;
        this.clickListener = onClickListener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The callback is optional. It receives the dialog and the value 0, which lets a shared
        // receiver tell this button from the negative one, which sends 1.
        if (this.clickListener != null) {
            this.clickListener.onClick(this.dialog, 0);
        }
        // Dismissal waits until the callback has returned, is skipped if the dialog is no longer
        // showing, and any exception from it is caught and dropped.
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
