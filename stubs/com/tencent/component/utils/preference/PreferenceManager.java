// Stand-in for the component library's per-account preferences (com.tencent.component.utils.preference.PreferenceManager): one SharedPreferences file for each uin.
package com.tencent.component.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    public static SharedPreferences getPreference(Context context, long uin) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(context.getPackageName() + "_preferences_" + uin, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreference(Context context, long uin, String name) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(context.getPackageName() + "_preferences_" + uin + "_" + name, Context.MODE_PRIVATE);
    }
}
