/*
 * When run, calls stopRefresh on the fragment's list view, and does nothing when
 * getListViewForLoad returns null.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$8 implements Runnable {
    final QzoneHomePageBaseFragment fragment;

    public QzoneHomePageBaseFragment$8(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (QzoneHomePageBaseFragment.getListViewForLoad(this.fragment) != null) {
            QzoneHomePageBaseFragment.getListViewForRefresh(this.fragment).stopRefresh();
        }
    }
}
