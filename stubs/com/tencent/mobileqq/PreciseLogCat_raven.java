// Stand-in for the host app (com.tencent.mobileqq.PreciseLogCat_raven): the host's trace log; the given text goes to android.util.Log as it is.
package com.tencent.mobileqq;

import android.util.Log;

public class PreciseLogCat_raven {

    private static final PreciseLogCat_raven INSTANCE = new PreciseLogCat_raven();

    public static PreciseLogCat_raven getInstance() {
        return INSTANCE;
    }

    public static PreciseLogCat_raven a() {
        return INSTANCE;
    }

    public void log(Object caller, String text) {
        Log.v(tag(caller), String.valueOf(text));
    }

    public void trace(Object caller, String text) {
        Log.v(tag(caller), String.valueOf(text));
    }

    public void a(Object caller, String text) {
        Log.v(tag(caller), String.valueOf(text));
    }

    private static String tag(Object caller) {
        return caller == null ? "PreciseLogCat" : caller.getClass().getSimpleName();
    }
}
