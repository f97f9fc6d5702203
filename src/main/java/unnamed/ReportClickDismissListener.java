/*
 * Handles a tap on a promotion dialog: opens the promotion's jump URL, reports the click to
 * QBossReportManager, then closes the dialog if it is still showing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.network.qboss.QBossReportManager;

import cooperation.qzone.util.QZLog;

public class ReportClickDismissListener implements View.OnClickListener {
    final QzoneDetailActivity activity;
    final PromotionInfo promotionInfo;
    final Dialog dialog;

    public ReportClickDismissListener(QzoneDetailActivity activity, PromotionInfo promotionInfo, Dialog dialog) {
        this.activity = activity;
        this.promotionInfo = promotionInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WebLauncher.open(promotionInfo.jumpUrl, activity, null);
        QBossReportManager.getInstance().reportClick(promotionInfo.reportInfo, null);
        // Any exception from checking or dismissing the dialog is logged as a warning rather than
        // thrown; by then the navigation and click report have already happened.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            QZLog.w(e);
        }
    }
}
