package com.syteria.homepage.ui.activity;

import unnamed.EntranceInfo;
import unnamed.FeedCacheManager;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$15 implements Runnable {
    final QzoneHomePageBaseFragment fragment;
    final EntranceInfo entranceInfo;

    public QzoneHomePageBaseFragment$15(QzoneHomePageBaseFragment fragment, EntranceInfo entranceInfo) {
        this.fragment = fragment;
        this.entranceInfo = entranceInfo;
    }

    @Override
    public void run() {
        FeedCacheManager cacheManager = FeedCacheManager.getInstance();
        // If the manager is null, the entrance info is not saved and no error is raised.
        if (cacheManager != null) {
            cacheManager.saveEntranceInfo(this.entranceInfo);
        }
    }
}
