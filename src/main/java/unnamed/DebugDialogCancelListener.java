/*
 * Button listener that closes the dialog whose button was pressed; onClick reads neither the
 * stored owner nor the button index.
 */
package unnamed;

import android.content.DialogInterface;

class DebugDialogCancelListener implements DialogInterface.OnClickListener {
    final DebugToolClickListener owner;

    DebugDialogCancelListener(DebugToolClickListener owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
