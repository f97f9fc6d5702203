package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$14 implements Runnable {
    final QzoneHomePageBaseFragment fragment;

    public QzoneHomePageBaseFragment$14(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skipped once the page's feed loader is built; the header task below is posted on every
        // run.
        if (this.fragment.getFeedLoader() == null) {
            QzoneHomePageBaseFragment.registerGrayObserver(this.fragment);
            this.fragment.createFeedLoader();
        }
        this.fragment.postDelayedHeaderTask();
    }
}
