// Stand-in for the host app (com.tencent.mobileqq.msf.sdk.SettingCloneUtil): reads a host setting kept in shared preferences.
package com.tencent.mobileqq.msf.sdk;

import android.content.Context;

public class SettingCloneUtil {

    /** The boolean setting key (for account uin, or app-wide when null); defValue when never set. */
    public static boolean readValue(Context context, String uin, String title, String key, boolean defValue) {
        return context.getSharedPreferences("mobileQQ", Context.MODE_PRIVATE).getBoolean((uin == null ? "" : uin) + key, defValue);
    }
}
