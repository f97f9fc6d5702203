/*
 * Refreshes the feed adapter after the feed count changes, then scrolls to the item at the new
 * count minus the old count plus the list's header count, with its top offset chosen by whether a
 * load-more is in progress.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$7 implements Runnable {
    final QzoneHomePageBaseFragment fragment;
    final int newCount;
    final int oldCount;

    public QzoneHomePageBaseFragment$7(QzoneHomePageBaseFragment fragment, int newCount, int oldCount) {
        this.fragment = fragment;
        this.newCount = newCount;
        this.oldCount = oldCount;
    }

    @Override
    public void run() {
        QzoneHomePageBaseFragment.getFeedAdapterOf(this.fragment).notifyDataSetChanged();
        // For example, 25 feeds after 20 with 2 header views give position 7.
        int position = (this.newCount - this.oldCount) + QzoneHomePageBaseFragment.getListViewFor(this.fragment).getHeaderCount();
        // When loading more, extraOffset is subtracted from header plus footer height; otherwise
        // the top offset is subtracted.
        if (QzoneHomePageBaseFragment.isFeedLoadingMore(this.fragment)) {
            QzoneHomePageBaseFragment.getListViewForScroll(this.fragment).setSelectionFromTop(position, (QzoneHomePageBaseFragment.getHeaderHeight(this.fragment) + QzoneHomePageBaseFragment.getFooterHeight(this.fragment)) - this.fragment.extraOffset);
            return;
        }
        // For example, header 200, footer 20 and top offset 50 put that item's top at 170.
        QzoneHomePageBaseFragment.getListViewForPull(this.fragment).setSelectionFromTop(position, (QzoneHomePageBaseFragment.getHeaderHeight(this.fragment) + QzoneHomePageBaseFragment.getFooterHeight(this.fragment)) - QzoneHomePageBaseFragment.getTopOffset(this.fragment));
    }
}
