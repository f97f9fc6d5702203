package com.syteria.feed.ui.activity;

import com.syteria.feed.business.model.BannerStruct;
import cooperation.qzone.util.QZLog;

import unnamed.BannerAdInfo;
import unnamed.FriendFeedFragment;

/**
 * Hands a banner to the fragment's banner manager, or logs an error when the captured banner is
 * null.
 */
public class QZoneFriendFeedFragment$23 implements Runnable {
    final FriendFeedFragment fragment;
    final BannerAdInfo bannerStruct;

    public QZoneFriendFeedFragment$23(FriendFeedFragment qZoneFriendFeedFragment, BannerAdInfo bannerAdInfo) {
        this.fragment = qZoneFriendFeedFragment;
        this.bannerStruct = bannerAdInfo;
    }

    @Override
    public void run() {
        if (this.bannerStruct != null) {
            // The captured value is typed BannerAdInfo but cast to BannerStruct for dispatch, so
            // it must be a BannerStruct at runtime or a ClassCastException is thrown.
            this.fragment.mBannerManager.dispatchBannerData((BannerStruct) this.bannerStruct);
        } else {
            QZLog.e(FriendFeedFragment.TAG, "handleHotBanner bannerStruct == null");
        }
    }
}
