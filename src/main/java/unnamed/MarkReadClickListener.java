/*
 * Dismisses the follow guide. It hides followGuideView, records the current time as the feed or
 * album mark depending on FollowGuideConfig.mode, refreshes the fragment's adapter and sends a
 * report.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class MarkReadClickListener implements View.OnClickListener {

    final MoodListFragment fragment;

    MarkReadClickListener(MoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.followGuideView != null) {
            this.fragment.followGuideView.setVisibility(View.GONE);
        }

        // Mode 0 records the feed time; every other mode value records the album time.
        if (FollowGuideConfig.mode == 0) {
            FollowGuideConfig.markFeedTime(System.currentTimeMillis());
        } else {
            FollowGuideConfig.markAlbumTime(System.currentTimeMillis());
        }

        if (this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }

        // The first report value is 114 in mode 0 and 113 otherwise, the same split
        // TipClickListener uses.
        LpReportInfo_pf00064.allReport(FollowGuideConfig.mode == 0 ? 114 : 113, 3, 2);
    }
}
