/*
 * Dialog button listener that copies its captured text to the system clipboard and then dismisses
 * the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.ClipboardManager;

final class ClipboardCopyListener
        implements DialogInterface.OnClickListener {
    final String text;
    final Context context;

    ClipboardCopyListener(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Below API 11 it uses the older text ClipboardManager; later versions store a labelled
        // plain-text ClipData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager) this.context.getSystemService("clipboard")).setText(this.text);
        } else {
            ((android.content.ClipboardManager) this.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Feed Debug Info", this.text));
        }
        paramDialogInterface.dismiss();
    }
}
