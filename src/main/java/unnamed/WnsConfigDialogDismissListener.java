/*
 * Dialog button handler for the config editor that only dismisses the dialog; onClick never reads
 * the stored activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.debug.QzoneWnsConfigEditerActivity;

public class WnsConfigDialogDismissListener implements DialogInterface.OnClickListener {
    final QzoneWnsConfigEditerActivity activity;

    public WnsConfigDialogDismissListener(QzoneWnsConfigEditerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
