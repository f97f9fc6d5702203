// Stand-in for the image loader library's bitmap helpers (com.tencent.component.media.utils.BitmapUtils).
package com.tencent.component.media.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.BitmapReference;

public class BitmapUtils {

    /** The drawable's pixels (drawn onto a new bitmap when it is not bitmap-backed); null without a size. */
    public static BitmapReference fromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return BitmapReference.of(((BitmapDrawable) drawable).getBitmap());
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return BitmapReference.of(bitmap);
    }
}
