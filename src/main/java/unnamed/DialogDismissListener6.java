/*
 * Dialog button handler that shows the activity's praise hint, whichever button was pressed; the
 * dialog and button index are not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DialogDismissListener6 implements DialogInterface.OnClickListener {
    final QzoneDetailActivity activity;

    public DialogDismissListener6(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QzoneDetailActivity.showPraiseHint(this.activity);
    }
}
