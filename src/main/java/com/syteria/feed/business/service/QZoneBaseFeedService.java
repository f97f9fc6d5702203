/*
 * Abstract base for the feed services, which extends Observable, passes the key "Feed" up when
 * built with no arguments, and leaves refresh, load, reload, paging and running-state queries to
 * subclasses, each taking the Handler the subclass works with. A static helper turns a load type
 * into a tag value.
 */
package com.syteria.feed.business.service;

import android.os.Handler;

import java.util.Map;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.event.Observable;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 空间信息流业务逻辑的基类
 */
public abstract class QZoneBaseFeedService extends Observable implements IQZoneServiceListener {

    // 将加载类型映射为对应的标记值，未知类型返回0
    public static int convertFlag(int doFlag)
    {
        int sourceTag = 0;
        // The mapping is not in order: 0 gives 1, 1 gives 2, 2 gives 4 and 3 gives 3, so for
        // example convertFlag(2) returns 4.
        switch(doFlag)
        {
            case 0:
                sourceTag = 1;
                break;
            case 2:
                sourceTag = 4;
                break;
            case 1:
                sourceTag = 2;
                break;
            case 3:
                sourceTag = 3;
                break;
        }
        return sourceTag;
    }

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String logTag = getClass().getSimpleName();
    public int requestType;

    public QZoneBaseFeedService() {
        this("Feed");
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public QZoneBaseFeedService(String key) {
        super(key);
    }

    public abstract void refresh(Handler handler);

    /**
     * Refresh that also sends the referrer parameters of the page that opened the list; params may
     * be null.
     */
    public abstract void refreshFeeds(Handler handler, Map params);


    public abstract boolean isRunning();

    public abstract void loadFeeds(Handler handler);

    public abstract void loadFeedsByKey(Handler handler, String key);

    public abstract void reloadFeeds(Handler handler);

    public abstract boolean hasMore();
}
