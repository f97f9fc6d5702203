// Stand-in for the host app (com.tencent.mobileqq.businessCard.helpers.ViewHelper): sets view transform properties.
package com.tencent.mobileqq.businessCard.helpers;

import android.view.View;

public class ViewHelper {

    public static void setTranslationX(View view, float x) {
        view.setTranslationX(x);
    }

    /** Sets the horizontal scale. */
    public static void b(View view, float scale) {
        view.setScaleX(scale);
    }

    /** Sets the vertical scale. */
    public static void c(View view, float scale) {
        view.setScaleY(scale);
    }

    /** Sets the horizontal pivot. */
    public static void d(View view, float x) {
        view.setPivotX(x);
    }

    /** Sets the vertical pivot. */
    public static void e(View view, float y) {
        view.setPivotY(y);
    }
}
