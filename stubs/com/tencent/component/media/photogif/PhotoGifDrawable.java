// Stand-in for the image loader library's photo GIF drawable (com.tencent.component.media.photogif.PhotoGifDrawable): holds the still image shown for photo GIFs.
package com.tencent.component.media.photogif;

import android.graphics.drawable.Drawable;

public class PhotoGifDrawable {

    private static Drawable sStaticDrawable;

    public static void setStaticDrawable(Drawable drawable) {
        sStaticDrawable = drawable;
    }
}
