/*
 * Button handler that tells the shared DialogManager singleton to retry, whichever button is
 * pressed; the dialog argument and the stored activity are not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DialogManagerRetryListener implements DialogInterface.OnClickListener {
    final QzoneDetailActivity activity;

    public DialogManagerRetryListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogManager.getInstance().retry();
    }
}
