/*
 * Click listener for a model dialog that sends a type 3 report for the dialog model and then
 * closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.feed.business.model.DialogModel;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class DialogReportClickListener implements View.OnClickListener {
    final QzoneDetailActivity activity;
    final DialogModel dialogModel;
    final Dialog dialog;

    public DialogReportClickListener(QzoneDetailActivity qzDetailActivity, DialogModel dialogModel, Dialog dialog) {
        this.activity = qzDetailActivity;
        this.dialogModel = dialogModel;
        this.dialog = dialog;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The report is sent before dismissal, so it goes out even if closing the dialog fails.
        QBossReportManager.getInstance().reportType3(this.dialogModel.g, null);
        // Any exception from isShowing or dismiss is logged and swallowed, so the click never
        // throws; the isShowing check skips dismissing a dialog that is already closed.
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            QZLog.printException(e);
        }
    }
}
