/*
 * Builds a banner record from the values held by a webview load callback and hands it to the
 * owning fragment's banner manager.
 */
package com.syteria.feed.ui.activity;

import com.syteria.feed.business.model.BannerStruct;
import unnamed.WebviewLoadCallback;

public class QZoneFriendFeedFragment$13$1 implements Runnable {
    final WebviewLoadCallback holder;

    public QZoneFriendFeedFragment$13$1(WebviewLoadCallback webviewLoadCallback) {
        this.holder = webviewLoadCallback;
    }

    @Override
    public void run() {
        BannerStruct bannerStruct = new BannerStruct();
        // The type is fixed here; every other field is copied from the holder.
        bannerStruct.type = 20;
        bannerStruct.reportKey = this.holder.url;
        bannerStruct.title = this.holder.name;
        bannerStruct.flag = this.holder.tabAlpha;
        bannerStruct.extras = this.holder.params;
        // The callback must carry a non-null fragment whose mBannerManager is set, since the
        // dispatch reads both without checks.
        this.holder.fragment.mBannerManager.dispatchBannerData(bannerStruct);
    }
}
