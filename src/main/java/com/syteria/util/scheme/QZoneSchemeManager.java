package com.syteria.util.scheme;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the links (mqzone:// schemes and web urls) that feeds, banners and menus carry.
 */
public class QZoneSchemeManager {

    /**
     * Returns which link of the SchemeInfo opened (see SchemeInfo.resolve), RESULT_NONE when none.
     */
    public static int handleScheme(Context context, SchemeInfo schemeInfo) {
        if (schemeInfo == null) {
            return SchemeInfo.RESULT_NONE;
        }
        return schemeInfo.resolve(context);
    }

    public static int openScheme(Context context, SchemeInfo schemeInfo) {
        return handleScheme(context, schemeInfo);
    }

    /**
     * Opens the url for a result under requestCode, the bundle's values going with the link; source
     * and extras as in handleScheme.
     */
    public static int openScheme(Context context, String url, int requestCode, Bundle bundle, String source, Map extras) {
        SchemeInfo info = new SchemeInfo(url);
        info.requestCode = requestCode;
        info.extraParams = extras;
        if (bundle != null) {
            info.params = new HashMap();
            for (String key : bundle.keySet()) {
                info.params.put(key, bundle.get(key));
            }
        }
        return handleScheme(context, info);
    }

    /**
     * Opens the url; the third argument is the caller's source tag and is not part of the link.
     */
    public static boolean handleScheme(String url, Context context, String source) {
        return handleScheme(url, context, source, null);
    }

    public static boolean handleScheme(String url, Context context, String source, Map extras) {
        return handleSchemeForResult(context, url, -1, extras);
    }

    /**
     * Opens the url from the activity for a result that comes back with requestCode (-1: plainly).
     */
    public static boolean handleSchemeForResult(Context context, String url, int requestCode, Map extras) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        SchemeInfo info = new SchemeInfo(url);
        info.extraParams = extras;
        info.requestCode = requestCode;
        return handleScheme(context, info) != SchemeInfo.RESULT_NONE;
    }
}
