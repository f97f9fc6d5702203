// Stand-in for the host app (com.tencent.mobileqq.shortvideo.util.PtvFilterSoLoad): whether the host's native filter library is downloaded; it is not here.
package com.tencent.mobileqq.shortvideo.util;

import android.content.Context;

public class PtvFilterSoLoad {

    public static boolean isFilterSoDownloaded(Context context) {
        return false;
    }
}
