/*
 * Closes the follow guide on the album header. It hides the guide and records the time the guide
 * was closed. It then asks the list's adapter to redraw so the rows lose the guide, and sends a
 * close report.
 */
package unnamed;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ResetClickListener implements View.OnClickListener {
    final AlbumHeaderPanel headerPanel;

    ResetClickListener(AlbumHeaderPanel albumHeaderPanel) {
        this.headerPanel = albumHeaderPanel;
    }

    @Override
    public void onClick(View view) {
        // The guide leaves the layout.
        if (this.headerPanel.followGuideView != null) {
            this.headerPanel.followGuideView.setVisibility(View.GONE);
        }
        // FollowGuideConfig.mode 0 stores the time through markFeedTime and any other mode through
        // markAlbumTime; the same test picks report 114 or 113 below.
        if (FollowGuideConfig.mode == 0) {
            FollowGuideConfig.markFeedTime(System.currentTimeMillis());
        } else {
            FollowGuideConfig.markAlbumTime(System.currentTimeMillis());
        }
        // - refresh list
        if (headerPanel.listView != null) {
            // The list is refreshed only when its adapter is a WrapperListAdapter around a
            // BaseAdapter; otherwise nothing is redrawn.
            ListAdapter listAdapter = this.headerPanel.listView.getListAdapter();
            if (listAdapter != null && (listAdapter instanceof WrapperListAdapter)) {
                ListAdapter wrappedAdapter = ((WrapperListAdapter) listAdapter).getWrappedAdapter();
                if (wrappedAdapter != null && (wrappedAdapter instanceof BaseAdapter)) {
                    ((BaseAdapter) wrappedAdapter).notifyDataSetChanged();
                }
            }
        }
        // The report is sent even when there is no guide view or list.
        LpReportInfo_pf00064.allReport(FollowGuideConfig.mode == 0 ? 114 : 113, 3, 1);
    }
}
