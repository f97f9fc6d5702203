/*
 * Runnable that shows a prepared QQCustomDialog through QzoneDialogActivity.showDialog for the
 * stored activity, so showing can be run later from a queue.
 */
package unnamed;

import com.syteria.common.activities.QzoneDialogActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.QQCustomDialog;

import mqq.app.MobileQQ;

public class QzoneDialogShowTask implements Runnable {
    final QzoneDialogActivity activity;
    final QQCustomDialog dialog;

    public QzoneDialogShowTask(QzoneDialogActivity activity, QQCustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The dialog is fixed at construction, so every run passes that same dialog instance.
        QzoneDialogActivity.showDialog(this.activity, this.dialog);
    }
}
