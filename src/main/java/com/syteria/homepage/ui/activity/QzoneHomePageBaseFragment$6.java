/*
 * Refreshes the feed adapter and scrolls the list. If the fragment's stored month and year match
 * today's, list position 1 is placed using extraOffset, footer height and a tip offset. Otherwise
 * position 0 is shifted up by header height plus the tip offset. The tip offset is 15 dp when the
 * first feed asks for the no-result search tip.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.Calendar;
import java.util.List;

import com.syteria.util.ViewUtils;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$6 implements Runnable {
    final QzoneHomePageBaseFragment fragment;
    final List feeds;

    public QzoneHomePageBaseFragment$6(QzoneHomePageBaseFragment fragment, List feeds) {
        this.fragment = fragment;
        this.feeds = feeds;
    }

    @Override
    public void run() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar months are zero-based
        int month = calendar.get(2) + 1;
        int year = calendar.get(1);
        int tipOffset;
        // A null or empty list, or a null first element, means no tip, so the offset is 0.
        if (this.feeds == null || this.feeds.size() <= 0 || this.feeds.get(0) == null) {
            tipOffset = 0;
        } else {
            tipOffset = ((BusinessFeedData) this.feeds.get(0)).needShowSearchNoResultTip ? ViewUtils.dpToPx(15.0f) : 0;
        }
        QzoneHomePageBaseFragment.getFeedAdapter(this.fragment).notifyDataSetChanged();
        if (QzoneHomePageBaseFragment.getMonth(this.fragment) == month && QzoneHomePageBaseFragment.getYear(this.fragment) == year) {
            // E.g. extraOffset 100, footer 20 and tip 30 give a top of -110.
            QzoneHomePageBaseFragment.getListView(this.fragment).setSelectionFromTop(1, (-this.fragment.extraOffset) + QzoneHomePageBaseFragment.getFooterHeight(this.fragment) - tipOffset);
            return;
        }
        // For example, header 200 and tip 0 give a top of -200.
        QzoneHomePageBaseFragment.getListViewOf(this.fragment).setSelectionFromTop(0, -(QzoneHomePageBaseFragment.getHeaderHeight(this.fragment) + tipOffset));
    }
}
