package com.syteria.feed.ui.activity;

import com.syteria.feed.business.model.BannerStruct;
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
        BannerStruct bannerStruct = new BannerStruct();
        // The type is fixed here; every other field is copied from the holder.
        bannerStruct.type = 20;
        bannerStruct.reportKey = this.val$holder.url;
        bannerStruct.title = this.val$holder.name;
        bannerStruct.flag = this.val$holder.tabAlpha;
        bannerStruct.extras = this.val$holder.params;
        this.val$holder.fragment.mBannerManager.dispatchBannerData(bannerStruct);
    }
}
