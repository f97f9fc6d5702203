package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.debug.QzoneWnsConfigEditerActivity;

import mqq.app.MobileQQ;

/**
 * Cancel button of the delete dialog: closes it and keeps the entry.
 */
public class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    final QzoneWnsConfigEditerActivity activity;

    public DeleteCancelClickListener(QzoneWnsConfigEditerActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
