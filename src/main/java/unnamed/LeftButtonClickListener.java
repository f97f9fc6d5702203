/*
 * Wraps a dialog listener for the left button: it passes index 0 with the dialog as the source,
 * then dismisses the dialog if it is still showing, swallowing any exception the dismissal throws.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

class LeftButtonClickListener implements View.OnClickListener {
    final AlbumEditDialog dialog;
    final DialogInterface.OnClickListener listener;

    LeftButtonClickListener(AlbumEditDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            this.listener.onClick(this.dialog, 0);
        }

        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) { }

    }
}
