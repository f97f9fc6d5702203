// Stand-in for the host app (com.tencent.commonsdk.soload.SoLoadCore): where the app's apk (holding its native libraries) is.
package com.tencent.commonsdk.soload;

import android.content.Context;

public class SoLoadCore {

    public static String getApkPath(Context context) {
        return context.getApplicationInfo().sourceDir;
    }
}
