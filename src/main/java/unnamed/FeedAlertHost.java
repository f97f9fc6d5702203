package unnamed;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.UndealCount.QZoneCountInfo;

import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

/**
 * The unread counts (red dots) of the space, one count info per type: 1 passive feeds,
 * 2 friend feeds, 12 and 48 feed alerts, 19 local photo groups, 54 visitors.
 */
public class FeedAlertHost {
    private static FeedAlertHost sInstance;

    private final ConcurrentHashMap<Integer, QZoneCountInfo> countInfos = new ConcurrentHashMap<Integer, QZoneCountInfo>();

    private FeedAlertHost() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized FeedAlertHost getInstance() {
        if (sInstance == null) {
            sInstance = new FeedAlertHost();
        }
        return sInstance;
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

    /**
     * Tells handler, with message what, that the counts may be read.
     */
    public void sendMessage(Handler handler, int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }
}
