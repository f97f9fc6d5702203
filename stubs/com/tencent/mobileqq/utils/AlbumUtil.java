// Stand-in for the host app (com.tencent.mobileqq.utils.AlbumUtil): album screen transitions and cover crop anchors.
package com.tencent.mobileqq.utils;

import android.app.Activity;

public class AlbumUtil {

    /** Vertical anchor (share of the height) a cover is cropped around. */
    public static float getCoverPivotRatio() {
        return 0.5f;
    }

    /** Vertical anchor (share of the height) a crop is centred on. */
    public static float getCropPivotRatio() {
        return 0.5f;
    }

    public static void playTransition(Activity activity, boolean enter, boolean fade) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
