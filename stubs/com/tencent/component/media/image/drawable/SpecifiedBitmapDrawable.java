// Stand-in for the image loader library's processed bitmap drawable (com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable).
package com.tencent.component.media.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.component.media.image.BitmapReference;

public class SpecifiedBitmapDrawable extends BitmapDrawable {

    private final BitmapReference mReference;

    public SpecifiedBitmapDrawable(Bitmap bitmap) {
        super(bitmap);
        mReference = BitmapReference.of(bitmap);
        if (bitmap != null) {
            // Shown at its pixel size.
            setTargetDensity(bitmap.getDensity());
        }
    }

    public BitmapReference getImage() {
        return mReference;
    }

    public BitmapReference getBitmapRef() {
        return mReference;
    }

    public BitmapReference getReference() {
        return mReference;
    }
}
