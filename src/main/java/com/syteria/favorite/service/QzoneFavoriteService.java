package com.syteria.favorite.service;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.util.QzoneFavorStateUtil;
import com.syteria.util.Singleton;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.FavoriteServiceSingleton;
import unnamed.FavoriteStateClearTask;
import unnamed.FavoriteStateSaveTask;

/**
 * Whether feeds are in the user's favorites (the host's QQ favorites), by ugckey. The favorite ids
 * known here are kept in memory and saved through QzoneFavorStateUtil. Adding, removing and
 * querying favorites are requests to the host's favorites, which this build does not have: they
 * fail. An add or a removal answers as the pages hear it, with "Favor" event 1 or 2 (params: the
 * ugckey, the success flag, the message); the other requests' handlers get a failed result.
 */
public class QzoneFavoriteService {
    public static final int MSG_REQUEST_FAVORITE = 1000212;
    public static final int MSG_QUERY_FAVORITE = 1000213;

    private static final Singleton SINGLETON = new FavoriteServiceSingleton();

    /** The answer to "is this item a favorite": its favorite id, or null. */
    public interface IsFavoriteListener {
        void onResult(String favoriteId, boolean isFavorite);
    }

    private final Map<String, String> favoriteIds = new HashMap<String, String>();

    public QzoneFavoriteService(Context context) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QzoneFavoriteService getInstance() {
        return (QzoneFavoriteService) SINGLETON.get(null);
    }

    /**
     * Creates the service ahead of the first question about a feed.
     */
    public static void prefetch() {
        getInstance();
    }

    /**
     * Remembers key's favorite id and saves it (the preference write reaches the disk in the
     * background).
     */
    public static void cacheFavoriteId(QzoneFavoriteService service, String key, String favoriteId) {
        synchronized (service.favoriteIds) {
            service.favoriteIds.put(key, favoriteId);
        }
        new FavoriteStateSaveTask(service, key, favoriteId).run();
    }

    private String getFavoriteId(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        synchronized (favoriteIds) {
            if (favoriteIds.containsKey(key)) {
                return favoriteIds.get(key);
            }
        }
        String favoriteId = QzoneFavorStateUtil.getFavoriteState(key);
        synchronized (favoriteIds) {
            if (favoriteIds.containsKey(key)) {
                return favoriteIds.get(key);
            }
            favoriteIds.put(key, favoriteId);
        }
        return favoriteId;
    }

    public boolean isFavorite(String ugckey) {
        return !TextUtils.isEmpty(getFavoriteId(ugckey));
    }

    public boolean isFavorited(String ugckey) {
        return isFavorite(ugckey);
    }

    /**
     * Answers from the favorite ids known on this device: the id, or null and false.
     */
    public void queryFavoriteState(IsFavoriteListener listener, String ugckey) {
        String favoriteId = getFavoriteId(ugckey);
        listener.onResult(favoriteId, !TextUtils.isEmpty(favoriteId));
    }

    /**
     * The host's favorites changed: the ids known in memory are read again when next asked.
     */
    public void onFavoritesChanged() {
        synchronized (favoriteIds) {
            favoriteIds.clear();
        }
    }

    public void addFavorite(long feedId, String ugcKey, String title, long time, long extra, Handler handler) {
        EventCenter.getInstance().post("Favor", 1, ugcKey, Boolean.FALSE, null);
    }

    /**
     * Takes the feed out of the favorites: its saved id is dropped, then the host is asked.
     */
    public void updateFavorite(long uin, String favoriteId, String ugckey, int appid, int subid, Handler handler) {
        synchronized (favoriteIds) {
            favoriteIds.remove(ugckey);
        }
        new FavoriteStateClearTask(this, ugckey).run();
        EventCenter.getInstance().post("Favor", 2, ugckey, Boolean.FALSE, null);
    }

    public void requestFavorite(long ownerUin, String favoriteId, String content, long startTime, long endTime, boolean add, Handler handler) {
        sendFailed(handler, MSG_REQUEST_FAVORITE);
    }

    public void queryFavorite(long targetId, String favoriteId, String targetKey, long startTime, long endTime, Handler handler) {
        sendFailed(handler, MSG_QUERY_FAVORITE);
    }

    private static void sendFailed(Handler handler, int what) {
        if (handler == null) {
            return;
        }
        QZoneResult result = new QZoneResult(what);
        result.setSucceed(false);
        result.sendToHandler(handler);
    }
}
