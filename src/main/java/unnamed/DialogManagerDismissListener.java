/*
 * Button handler that closes the shared DialogManager's dialog, whichever button is pressed; the
 * stored activity reference is not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DialogManagerDismissListener implements DialogInterface.OnClickListener {
    final QzoneDetailActivity activity;

    public DialogManagerDismissListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogManager.getInstance().dismiss();
    }
}
