/*
 * Dialog button listener that does nothing: it neither dismisses the dialog nor reads its
 * arguments or the stored activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.debug.DebugToolActivity;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final DebugToolActivity activity;

    public NoOpDialogClickListener(DebugToolActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
    }
}
