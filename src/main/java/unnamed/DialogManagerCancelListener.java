/*
 * Cancel listener that dismisses whatever the shared DialogManager singleton is showing when the
 * dialog is cancelled, for example by the back key.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DialogManagerCancelListener implements DialogInterface.OnCancelListener {
    final QzoneDetailActivity activity;

    public DialogManagerCancelListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogManager.getInstance().dismiss();
    }
}
