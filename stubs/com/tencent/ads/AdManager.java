// Stand-in for the video ad SDK's entry point (com.tencent.ads.AdManager): no ad service is reachable here, so init sets nothing up.
package com.tencent.ads;

import android.content.Context;

public class AdManager {

    public static void init(Context context) {
    }
}
