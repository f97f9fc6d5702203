/*
 * Runs 800 ms after the resume task posts it: calls onDelayedResume, then scrolls to list position
 * 1 when scrollToFirstFeed is set and the list exists.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

class QzoneHomePageBaseFragment$12$3 implements Runnable {
    final QzoneHomePageBaseFragment$12 outer;

    QzoneHomePageBaseFragment$12$3(QzoneHomePageBaseFragment$12 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.fragment.onDelayedResume();
        if (this.outer.fragment.scrollToFirstFeed && QzoneHomePageBaseFragment.getListViewForHeader(this.outer.fragment) != null) {
            // For example, cover top padding 60 and footer 20 put the top of position 1 at -40.
            QzoneHomePageBaseFragment.getListViewForTop(this.outer.fragment).setSelectionFromTop(1, -QzoneHomePageBaseFragment.getListViewForCover(this.outer.fragment).getPaddingTop() + QzoneHomePageBaseFragment.getFooterHeight(this.outer.fragment));
        }
    }
}
