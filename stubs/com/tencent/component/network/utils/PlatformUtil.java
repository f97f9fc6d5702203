// Stand-in for the network library's platform helper (com.tencent.component.network.utils.PlatformUtil).
package com.tencent.component.network.utils;

import android.os.Build;

public class PlatformUtil {

    public static int version() {
        return Build.VERSION.SDK_INT;
    }
}
