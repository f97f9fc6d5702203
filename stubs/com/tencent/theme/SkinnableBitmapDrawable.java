// Stand-in for the host app (com.tencent.theme.SkinnableBitmapDrawable): a bitmap drawable of the host's skin, Android's BitmapDrawable.
package com.tencent.theme;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class SkinnableBitmapDrawable extends BitmapDrawable {

    public SkinnableBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}
