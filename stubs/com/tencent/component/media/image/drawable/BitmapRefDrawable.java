// Stand-in for the image loader library's drawable over a BitmapReference (com.tencent.component.media.image.drawable.BitmapRefDrawable).
package com.tencent.component.media.image.drawable;

import android.graphics.drawable.BitmapDrawable;

import com.tencent.component.media.image.BitmapReference;

public class BitmapRefDrawable extends BitmapDrawable {

    private final BitmapReference mReference;

    public BitmapRefDrawable(BitmapReference reference) {
        super(reference == null ? null : reference.getBitmap());
        mReference = reference;
        if (getBitmap() != null) {
            // Shown at its pixel size.
            setTargetDensity(getBitmap().getDensity());
        }
    }

    public BitmapReference getBitmapRef() {
        return mReference;
    }

    public BitmapReference getReference() {
        return mReference;
    }

    public BitmapDrawable getBitmapDrawable() {
        return this;
    }
}
