/*
 * Handles a tap on a banner in the detail activity. It opens the banner's link, reports the click
 * for the banner's report id under the current user's uin, then hides the game view that holds the
 * banner.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.network.qboss.QBossReportManager;

public class BannerClickListener2 implements View.OnClickListener {
    final QzoneDetailActivity activity;
    final String reportId;
    final String sourceUrl;

    public BannerClickListener2(QzoneDetailActivity activity, String sourceUrl, String reportId) {
        this.activity = activity;
        this.sourceUrl = sourceUrl;
        this.reportId = reportId;
    }

    @Override
    public void onClick(View v) {
        // The link opens before the report and the hide, so it opens even when the game view is
        // already gone.
        WebLauncher.launch(this.sourceUrl, this.activity, null);
        QBossReportManager.getInstance().reportClick(this.reportId, LoginData.getInstance().getUinString());
        // The game view is fetched again on each use, and nothing is hidden when it is null.
        if (QzoneDetailActivity.getGameView(this.activity) != null) {
            // GONE, so the banner's space collapses too.
            QzoneDetailActivity.getGameView(this.activity).setVisibility(View.GONE);
        }
    }
}
