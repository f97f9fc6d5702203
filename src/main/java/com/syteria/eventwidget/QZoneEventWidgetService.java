package com.syteria.eventwidget;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.Observable;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.DbCacheHolder;
import unnamed.EventWidgetDataRefreshTask;
import unnamed.EventWidgetServiceSingleton;

/**
 * Keeps the event widget data per uin in the database and tells the widgets (event source
 * "EventWidget", code 1 with uin, data and whether to show the bubble).
 */
public class QZoneEventWidgetService extends Observable {
    private static final Singleton instance = new EventWidgetServiceSingleton();
    private final DbCacheHolder widgetCache;
    private QZoneEventWidgetData currentUserData;

    public QZoneEventWidgetService() {
        super("EventWidget");
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        widgetCache = new DbCacheHolder("TABLE_EVENTWIDGET", QZoneEventWidgetData.class);
    }

    public static QZoneEventWidgetService getInstance() {
        return (QZoneEventWidgetService) instance.get(null);
    }

    public static QZoneEventWidgetData setCurrentUserData(QZoneEventWidgetService service, QZoneEventWidgetData data) {
        service.currentUserData = data;
        return data;
    }

    /**
     * The logged-in user's data is answered from memory; any other uin is read from the database on
     * Normal_HandlerThread.
     */
    public void loadWidgetData(long uin) {
        if (currentUserData != null && uin == LoginData.getInstance().getUin()) {
            handleWidgetData(uin, currentUserData, false);
            return;
        }
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new EventWidgetDataRefreshTask(this, uin));
    }

    public void handleWidgetData(long uin, QZoneEventWidgetData data, boolean showBubble) {
        notifyObservers(1, uin, data, showBubble);
    }

    /**
     * The stored row of uin, or null.
     */
    public QZoneEventWidgetData getWidgetData(long uin) {
        DbCacheManager cacheManager = getCacheManager(uin);
        if (cacheManager == null) {
            return null;
        }
        return (QZoneEventWidgetData) cacheManager.getFirstWrapper(QZoneEventWidgetData.UIN + "=?", new String[]{String.valueOf(uin)});
    }

    /**
     * The manager is bound to the logged-in uin and rebound when it changed or was closed.
     */
    private DbCacheManager getCacheManager(long uin) {
        synchronized (widgetCache) {
            long loginUin = LoginData.getInstance().getUin();
            if (loginUin != widgetCache.uin || widgetCache.cacheManager == null || widgetCache.cacheManager.isClosed()) {
                widgetCache.uin = loginUin;
                widgetCache.cacheManager = DbCacheService.getInstance().getCacheManager(widgetCache.entityClass, loginUin, widgetCache.dbName);
                widgetCache.cacheManager.addOnCloseListener(widgetCache.closeListener);
            }
            return widgetCache.cacheManager;
        }
    }

    /**
     * The widget's jump url with "{guestUin}" replaced by uin; null without data or url.
     */
    public static String getJumpScheme(long uin, QZoneEventWidgetData data) {
        if (data == null || TextUtils.isEmpty(data.strJumpUrl)) {
            return null;
        }
        return QZoneUrlCommUtils.replaceParam(data.strJumpUrl, "{guestUin}", uin);
    }
}
