// Stand-in for the URL drawable library (com.tencent.image.URLDrawable): keeps the host hooks given at init.
package com.tencent.image;

import android.content.Context;

public class URLDrawable {

    public static boolean DEBUG;

    private static URLDrawableParams sParams;

    public static void init(Context context, URLDrawableParams params) {
        sParams = params;
    }
}
