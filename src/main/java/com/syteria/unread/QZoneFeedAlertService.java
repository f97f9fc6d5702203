package com.syteria.unread;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.UndealCount.QZoneCountInfo;

import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

/**
 * The unread counts (red dots) of the space, one count info per type: 1 passive feeds,
 * 2 friend feeds, 12 and 48 feed alerts, 19 local photo groups, 54 visitors.
 */
public class QZoneFeedAlertService {
    private static QZoneFeedAlertService sInstance;

    private final ConcurrentHashMap<Integer, QZoneCountInfo> countInfos = new ConcurrentHashMap<Integer, QZoneCountInfo>();

    private QZoneFeedAlertService() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized QZoneFeedAlertService getInstance() {
        if (sInstance == null) {
            sInstance = new QZoneFeedAlertService();
        }
        return sInstance;
    }

    /**
     * Makes the counts ready to read. They are kept here as they arrive, so the counts read next
     * are the ones set so far.
     */
    public void loadUnreadCounts() {
    }

    public QZoneCountInfo getCountInfo(int type) {
        return countInfos.get(type);
    }

    public int getUnreadCount(int type) {
        QZoneCountInfo info = countInfos.get(type);
        return info == null ? 0 : (int) info.uCount;
    }

    public void setAlertInfo(int type, QZoneCountInfo info) {
        if (info == null) {
            countInfos.remove(type);
        } else {
            countInfos.put(type, info);
        }
    }

    public void clearAlert(int type) {
        countInfos.remove(type);
    }

    public void clearUnread(int type) {
        clearAlert(type);
    }

    /**
     * Clears the red dot of one type (1 is the passive feeds of my space).
     */
    public void clearRedType(int type) {
        clearAlert(type);
    }

    public int getCount(int type) {
        return getUnreadCount(type);
    }

    /**
     * Sets the unread count of one type; a type without count info gets one.
     */
    public void setCount(int type, int count) {
        QZoneCountInfo info = countInfos.get(type);
        if (info == null) {
            info = new QZoneCountInfo();
            countInfos.put(type, info);
        }
        info.uCount = count;
    }

    /**
     * Tells handler, with message what, that the counts may be read.
     */
    public void sendMessage(Handler handler, int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }
}
