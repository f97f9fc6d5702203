/*
 * Closes the dialog whose button was pressed, the same as the other dialog listener; onClick
 * ignores the owner and the button index.
 */
package unnamed;

import android.content.DialogInterface;

class DebugDialogDismissListener implements DialogInterface.OnClickListener {
    final DebugToolClickListener owner;

    DebugDialogDismissListener(DebugToolClickListener owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
