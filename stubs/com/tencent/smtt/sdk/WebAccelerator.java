// Stand-in for the host app (com.tencent.smtt.sdk.WebAccelerator): sets up the X5 core; there is none here.
package com.tencent.smtt.sdk;

import android.content.Context;

public class WebAccelerator {

    public static void initTbsEnvironment(Context context, int type) {
    }
}
