/*
 * Opens the fixed url in a web page using the header panel's context and no source tag, then sends
 * report 114 when FollowGuideConfig.mode is 0 or 113 otherwise.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class UrlClickListener implements View.OnClickListener {
    final AlbumHeaderPanel headerPanel;
    final String url;

    UrlClickListener(AlbumHeaderPanel albumHeaderPanel, String url) {
        this.headerPanel = albumHeaderPanel;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        WebLauncher.open(this.url, this.headerPanel.getContext(), null);
        LpReportInfo_pf00064.allReport(FollowGuideConfig.mode == 0 ? 114 : 113, 2, 1);
    }
}
