// Stand-in for the host app (cooperation.qzone.util.RecentPhotoManger): blacklists of recent photos the user dismissed, kept in the multi-process preferences.
package cooperation.qzone.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cooperation.qzone.LocalMultiProcConfig;

public class RecentPhotoManger {

    private static final String SEP = "\n";

    private static synchronized void add(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        List<String> list = getRecentPhotoBlackListPath(key);
        if (!list.contains(value)) {
            list.add(value);
            LocalMultiProcConfig.putString(key, TextUtils.join(SEP, list));
        }
    }

    public static void addToBlacklist(String key, String id) {
        add(key, id);
    }

    public static void addToRecentPhotoBlacklist(String key, String path) {
        add(key, path);
    }

    public static List<String> getRecentPhotoBlackListPath(String key) {
        String s = LocalMultiProcConfig.getString(key, "");
        return TextUtils.isEmpty(s) ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(s.split(SEP)));
    }
}
