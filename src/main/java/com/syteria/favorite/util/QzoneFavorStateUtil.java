package com.syteria.favorite.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;

import mqq.app.MobileQQ;

/**
 * The favorite id saved for each favorited item (by its ugckey), kept across starts.
 */
public class QzoneFavorStateUtil {
    private static final String PREFS = "qzone_favorite_state";

    /** The answer of the host's favorites to a question about one item. */
    public interface FavoriteProviderListener {
        void onProviderResult(boolean success, Bundle result);
    }

    public QzoneFavorStateUtil() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    private static SharedPreferences prefs() {
        return BaseApplicationImpl.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveFavoriteState(String key, String favoriteId) {
        prefs().edit().putString(key, favoriteId).apply();
    }

    public static void clearFavoriteState(String key) {
        prefs().edit().remove(key).apply();
    }

    /**
     * The favorite id saved for key, or null when the item is not a favorite.
     */
    public static String getFavoriteState(String key) {
        return prefs().getString(key, null);
    }
}
