/*
 * One-shot flags kept in a private preferences file: consumeGuideFlag returns true while a key is
 * unset or true and stores false at once, so each key yields true a single time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.common.app.BaseApplicationImpl;

public class GuideFlags {
    private static final String PREFS_NAME = "qzone_detail_game_sp";
    public static final String NEED_GUIDE = "need_guide";
    public static final String WOO_NEED_GUIDE = "woo_need_guide";

    /**
     * The preferences are opened when the class first loads, so BaseApplicationImpl.application
     * must already be set by then.
     */
    private static final SharedPreferences prefs = BaseApplicationImpl.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

    private GuideFlags() {
    }

    public static boolean consumeGuideFlag(String key) {
        boolean isTrue = prefs.getBoolean(key, true);
        if (isTrue) {
            prefs.edit().putBoolean(key, false).apply();
        }
        return isTrue;
    }
}
