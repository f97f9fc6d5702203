/*
 * Handles the banner's close button. It reports the close for the banner's report id with the
 * current user's uin and hides the game view, without opening any link.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.network.qboss.QBossReportManager;

public class BannerCloseListener2 implements View.OnClickListener {
    final QzoneDetailActivity activity;
    final String reportId;

    public BannerCloseListener2(QzoneDetailActivity activity, String reportId) {
        this.activity = activity;
        this.reportId = reportId;
    }

    @Override
    public void onClick(View v) {
        QBossReportManager.getInstance().reportClose(this.reportId, LoginData.getInstance().getUinString());
        // A null game view only skips the hide; the close has already been reported.
        if (QzoneDetailActivity.getGameView(this.activity) != null) {
            QzoneDetailActivity.getGameView(this.activity).setVisibility(View.GONE);
        }
    }
}
