/*
 * Serves as the close dialog's primary-button handler, which only dismisses the dialog and reports
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final DlnaManager owner;

    DismissDialogListener(final DlnaManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
