/*
 * On click, marks the header's tip as closed, hides the tip view with GONE, and reports the click.
 * With no tip view the click is ignored. HeaderDismissClickListener is identical apart from the
 * reported value.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class HeaderHideClickListener implements View.OnClickListener {

    final QZoneAlbumHeaderView headerView;

    public HeaderHideClickListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    @Override
    public void onClick(View view) {
        if (QZoneAlbumHeaderView.getTipView(this.headerView) != null) {
            QZoneAlbumHeaderView.setTipClosed(this.headerView, true);
            QZoneAlbumHeaderView.getTipView(this.headerView).setVisibility(View.GONE);
            LpReportInfo_pf00064.allReport(326, 2, Integer.parseInt("18"));
        }
    }
}
