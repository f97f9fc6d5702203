package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$14 implements Runnable {
    final QzoneHomePageBaseFragment fragment;

    public QzoneHomePageBaseFragment$14(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skipped once initialized is set; the header task below is posted on every run.
        if (!this.fragment.initialized) {
            QzoneHomePageBaseFragment.registerGrayObserver(this.fragment);
            this.fragment.createFeedLoader();
        }
        this.fragment.postDelayedHeaderTask();
    }
}
