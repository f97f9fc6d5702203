package com.syteria.feed.ui.activity;

import unnamed.BannerAdInfo;
import unnamed.WebviewLoadCallback;

/**
 * Turns a WebviewLoadCallback into a banner and shows it through the holder's fragment.
 */
public class QZoneFriendFeedFragment$13$1 implements Runnable {
    final WebviewLoadCallback val$holder;

    public QZoneFriendFeedFragment$13$1(WebviewLoadCallback webviewLoadCallback) {
        this.val$holder = webviewLoadCallback;
    }

    @Override
    public void run() {
        BannerAdInfo bannerStruct = new BannerAdInfo();
        // sortOrder is fixed here; every other field is copied from the holder.
        bannerStruct.sortOrder = 20;
        bannerStruct.reportKey = this.val$holder.url;
        bannerStruct.title = this.val$holder.name;
        bannerStruct.flag = this.val$holder.tabAlpha;
        bannerStruct.extras = this.val$holder.params;
        this.val$holder.fragment.mBannerManager.showBanner(bannerStruct);
    }
}
