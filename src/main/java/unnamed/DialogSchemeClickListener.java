/*
 * Click listener for a model dialog's action. It opens the dialog model's scheme in the activity,
 * sends a type 2 report and closes the dialog, in that order.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.feed.business.model.DialogModel;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.util.QZLog;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

public class DialogSchemeClickListener implements View.OnClickListener {
    final QzoneDetailActivity activity;
    final DialogModel dialogModel;
    final Dialog dialog;

    public DialogSchemeClickListener(QzoneDetailActivity qzDetailActivity, DialogModel dialogModel, Dialog dialog) {
        this.activity = qzDetailActivity;
        this.dialogModel = dialogModel;
        this.dialog = dialog;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Scheme handling comes first, so the target is opened even if the report or the dismissal
        // fails later.
        QZoneSchemeManager.handleScheme(this.dialogModel.e, this.activity, null);
        QBossReportManager.getInstance().reportType2(this.dialogModel.g, null);
        // Exceptions from isShowing or dismiss are logged rather than thrown, which leaves the
        // scheme and the report already done.
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            QZLog.printException(e);
        }
    }
}
