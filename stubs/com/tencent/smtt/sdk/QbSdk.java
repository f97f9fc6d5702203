// Stand-in for the host app (com.tencent.smtt.sdk.QbSdk): the X5 core's version; there is no X5 core here.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    /** 0: no X5 core is installed. */
    public static int getTbsVersion(Context context) {
        return 0;
    }
}
