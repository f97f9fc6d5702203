// Stand-in for the image loader library's bitmap drawable (com.tencent.component.media.image.drawable.BitmapImageDrawable).
package com.tencent.component.media.image.drawable;

import com.tencent.component.media.image.BitmapReference;

public class BitmapImageDrawable extends ImageDrawable {

    private int mTargetDensityDpi;

    public BitmapImageDrawable(BitmapReference reference) {
        super(reference);
    }

    public void setTargetDensityDpi(int densityDpi) {
        mTargetDensityDpi = densityDpi;
        invalidateSelf();
    }

    public int getIntrinsicWidth() {
        int w = super.getIntrinsicWidth();
        return w > 0 && mTargetDensityDpi > 0 && mReference.getBitmap().getDensity() > 0
                ? mReference.getBitmap().getScaledWidth(mTargetDensityDpi) : w;
    }

    public int getIntrinsicHeight() {
        int h = super.getIntrinsicHeight();
        return h > 0 && mTargetDensityDpi > 0 && mReference.getBitmap().getDensity() > 0
                ? mReference.getBitmap().getScaledHeight(mTargetDensityDpi) : h;
    }
}
