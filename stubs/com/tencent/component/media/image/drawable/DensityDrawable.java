// Stand-in for the image loader library's density-scaled bitmap drawable (com.tencent.component.media.image.drawable.DensityDrawable): a bitmap drawn at a target density; a still bitmap has no animation, so its delegate's start and stop do nothing.
package com.tencent.component.media.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.component.media.image.BitmapReference;

public class DensityDrawable extends BitmapDrawable implements Animatable {

    private final BitmapReference mReference;

    public DensityDrawable(Bitmap bitmap) {
        super(bitmap);
        mReference = BitmapReference.of(bitmap);
    }

    public BitmapReference getBitmapReference() {
        return mReference;
    }

    /** The animation drawing this image: the drawable itself. */
    public Animatable getDelegate() {
        return this;
    }

    public void start() {
    }

    public void stop() {
    }

    public boolean isRunning() {
        return false;
    }
}
