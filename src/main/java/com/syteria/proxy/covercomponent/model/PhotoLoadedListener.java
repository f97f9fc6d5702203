package com.syteria.proxy.covercomponent.model;

import android.graphics.drawable.Drawable;

/**
 * Told when the photo that a LoadPhotoState asked for has loaded.
 */
public interface PhotoLoadedListener {

    void onLoadSuccess(LoadPhotoState state, Drawable drawable);
}
