package unnamed;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ResetClickListener implements View.OnClickListener {
    final AlbumHeaderPanel headerPanel;

    ResetClickListener(AlbumHeaderPanel albumHeaderPanel) {
        this.headerPanel = albumHeaderPanel;
    }

    @Override
    public void onClick(View view) {
        // 8 is View.GONE, so the guide leaves the layout.
        if (this.headerPanel.followGuideView != null) {
            this.headerPanel.followGuideView.setVisibility(8);
        }
        // feedType 0 marks the feed time and any other value marks the album time.
        if (FeedGiftManager.feedType == 0) {
            FeedActionUtil.markFeedTime(System.currentTimeMillis());
        } else {
            FeedActionUtil.markAlbumTime(System.currentTimeMillis());
        }
        // - refresh list
        if (headerPanel.listView != null) {
            // The list is refreshed only when its adapter is a WrappedListAdapter around a
            // BaseAdapter; otherwise nothing is redrawn.
            ListAdapter listAdapter = this.headerPanel.listView.getListAdapter();
            if (listAdapter != null && (listAdapter instanceof WrappedListAdapter)) {
                ListAdapter wrappedAdapter = ((WrappedListAdapter) listAdapter).getWrappedAdapter();
                if (wrappedAdapter != null && (wrappedAdapter instanceof BaseAdapter)) {
                    ((BaseAdapter) wrappedAdapter).notifyDataSetChanged();
                }
            }
        }
        // Reports 114 when feedType is 0, else 113, matching the time mark above.
        LpReportInfo_pf00064.allReport(FeedGiftManager.feedType == 0 ? 114 : 113, 3, 1);
    }
}
