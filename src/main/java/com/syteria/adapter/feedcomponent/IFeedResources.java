package com.syteria.adapter.feedcomponent;

import android.graphics.drawable.Drawable;

/**
 * Resolves the feed component's integer keys to the app's resources (see FeedResourcesImpl).
 */
public interface IFeedResources {

    Drawable getDrawable(int key);

    int getDrawableId(int key);

    int getColor(int key);

    int getIconResId(int key);

    float getSizeForKey(String key);

    int getDimensionPixelSize(int key);

    float getDimension(int key);

    int getIntegerRes(int key);

    String getString(int key);

    CharSequence getText(int key);

    int getCodeResId(int key);

    int getAuxResId(int key);

    int getViewResId(int key);

    Object getStyleableValue(int key);
}
