/*
 * Dialog button handler that asks the activity to show its super-like hint, whichever button was
 * pressed; the dialog and button index are not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DialogConfirmListener3 implements DialogInterface.OnClickListener {
    final QzoneDetailActivity activity;

    public DialogConfirmListener3(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QzoneDetailActivity.showSuperLikeHint(this.activity);
    }
}
