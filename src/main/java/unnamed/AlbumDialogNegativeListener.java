/*
 * Handles the negative button of an AlbumDialog: it first notifies the caller's DialogInterface
 * listener, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumDialog;

import mqq.app.MobileQQ;

public class AlbumDialogNegativeListener implements View.OnClickListener {
    final /* synthetic */ DialogInterface.OnClickListener clickListener;
    final /* synthetic */ AlbumDialog dialog;

    public AlbumDialogNegativeListener(AlbumDialog albumDialog, DialogInterface.OnClickListener onClickListener) {
        this.dialog = albumDialog;
        this.clickListener = onClickListener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The callback is optional. It receives the dialog and the value 1, so a shared receiver
        // can tell this button from the positive one, which sends 0.
        if (this.clickListener != null) {
            this.clickListener.onClick(this.dialog, 1);
        }
        // Dismissal comes after the callback and only while the dialog is showing. Any exception
        // it throws is swallowed, so the click handler returns normally.
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
