package com.syteria.homepage.ui.activity;

import unnamed.FeedCacheManager;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$11 implements Runnable {
    final QzoneHomePageBaseFragment fragment;

    public QzoneHomePageBaseFragment$11(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BusinessUserInfoData entrance = FeedCacheManager.getInstance().getEntranceInfo(this.fragment.hostUin);
        // hand the cached entrance info back to the UI thread
        this.fragment.getHandler().post(new QzoneHomePageBaseFragment$11$1(this, entrance));
        // The posted entrance update is not awaited, so the loader start and the page's refresh
        // (feeds, space info, cover) below may run before it is applied.
        this.fragment.getFeedLoader().loadFromCache();
        this.fragment.reloadFeeds();
    }
}
