/*
 * Receives image-load callbacks for a birthday gift panel and hands back only the loads that are
 * still wanted. A loaded image is posted to the main-looper handler only when the drawable and
 * options exist, the options' token equals the panel's current token, and the options carry a
 * FriendBirthdayGift. Results for a panel that has since been recycled or rebound fail the token
 * check and are dropped. Cancel, failure and progress callbacks do nothing.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

import unnamed.FriendBirthdayGiftPicLoadedTask;

public class FeedFriendBirthdayGiftPanel$PicListener implements ImageLoader.ImageLoadListener {
    public final FeedFriendBirthdayGiftPanel panel;

    public FeedFriendBirthdayGiftPanel$PicListener(FeedFriendBirthdayGiftPanel panel) {
        this.panel = panel;
        // class-verification workaround driven by NotDoVerifyClasses
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        if (drawable != null && options != null && panel.isCurrentToken((Integer) options.token) && options.data instanceof FriendBirthdayGift) {
            // Posting through the main-looper handler makes the view update run on the UI thread.
            FeedFriendBirthdayGiftPanel.MAIN_HANDLER.post(new FriendBirthdayGiftPicLoadedTask(this, options, url, drawable));
        }

    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
