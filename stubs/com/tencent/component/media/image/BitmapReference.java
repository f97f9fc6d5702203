// Stand-in for the image loader library's bitmap holder (com.tencent.component.media.image.BitmapReference).
package com.tencent.component.media.image;

import android.graphics.Bitmap;

public class BitmapReference {

    private Bitmap mBitmap;

    private BitmapReference(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public static BitmapReference of(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapReference(bitmap);
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getWidth() {
        return mBitmap == null ? 0 : mBitmap.getWidth();
    }

    public int getHeight() {
        return mBitmap == null ? 0 : mBitmap.getHeight();
    }

    public boolean isRecycled() {
        return mBitmap == null || mBitmap.isRecycled();
    }

    /** Drops the holder's hold on the bitmap; others that still show it keep it alive. */
    public void release() {
        mBitmap = null;
    }
}
