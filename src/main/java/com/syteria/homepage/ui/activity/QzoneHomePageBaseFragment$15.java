/*
 * When run, saves the entrance info it was built with through FeedCacheManager's saveEntranceInfo;
 * if getInstance() returns null, nothing is saved and no error is raised.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.business.model.BusinessUserInfoData;
import unnamed.FeedCacheManager;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$15 implements Runnable {
    final QzoneHomePageBaseFragment fragment;
    final BusinessUserInfoData entranceInfo;

    public QzoneHomePageBaseFragment$15(QzoneHomePageBaseFragment fragment, BusinessUserInfoData entranceInfo) {
        this.fragment = fragment;
        this.entranceInfo = entranceInfo;
    }

    @Override
    public void run() {
        FeedCacheManager cacheManager = FeedCacheManager.getInstance();
        if (cacheManager != null) {
            cacheManager.saveEntranceInfo(this.entranceInfo);
        }
    }
}
