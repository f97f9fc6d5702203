package com.syteria.proxy.covercomponent;

import android.graphics.drawable.Drawable;

/**
 * Hears that the picture at url was loaded.
 */
public interface IOnPictrueLoadListener {

    void onImageLoaded(String url, Drawable drawable);
}
