package com.syteria.proxy.feedcomponent.adapter;

import android.graphics.drawable.Drawable;

/**
 * Told when a vip icon or badge asked of FeedEnv has loaded or failed.
 */
public interface FeedVipResourceListener {

    void onLoaded(Drawable drawable);

    void onFailed();
}
