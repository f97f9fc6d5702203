// Stand-in for the host audio engine's helper (com.tencent.av.utils.TraeHelper): the folder for cached voice files, in the app's cache directory.
package com.tencent.av.utils;

import android.content.Context;

import java.io.File;

public class TraeHelper {

    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), "trae");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String obtain(Context context) {
        return getCachePath(context);
    }
}
