// Stand-in for the host app (com.tencent.widget.immersive.ImmersiveUtils): whether the status bar can be drawn over, and its height.
package com.tencent.widget.immersive;

import android.content.Context;
import android.os.Build;

public class ImmersiveUtils {

    /** 1 when the status bar can be drawn over, else 0. */
    public static int isSupporImmersive() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 1 : 0;
    }

    public static void init() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
