/*
 * Handles the close control of a promotion dialog: reports a close event to QBossReportManager,
 * then dismisses the dialog if it is still showing, without opening any URL.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.network.qboss.QBossReportManager;

import cooperation.qzone.util.QZLog;

public class ReportCloseClickListener implements View.OnClickListener {
    final QzoneDetailActivity activity;
    final PromotionInfo promotionInfo;
    final Dialog dialog;

    public ReportCloseClickListener(QzoneDetailActivity activity, PromotionInfo promotionInfo, Dialog dialog) {
        this.activity = activity;
        this.promotionInfo = promotionInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QBossReportManager.getInstance().reportClose(promotionInfo.reportInfo, null);
        // Failures while dismissing are logged as warnings, so the close report stays sent even if
        // dismissal throws.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            QZLog.w(e);
        }
    }
}
