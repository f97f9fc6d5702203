package com.syteria.feed.business.service;

import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.manager.FakeFeedListener;
import com.syteria.proxy.feedcomponent.manager.IFakeFeedLogic;
import com.syteria.proxy.feedcomponent.manager.IFeedDataManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import mqq.app.MobileQQ;

/**
 * The fake feeds of one feed list: feeds made on the phone, by client key, for what the user is
 * posting, until the server's own feed takes their place. The listeners hear of each change; the
 * list's real feeds stay with the data manager.
 */
public class QzoneFeedFakeDataLogic implements IFakeFeedLogic {
    private final IFeedDataManager dataManager;
    private final EventCenterWrapper.EventSourceWrapper eventSource;
    private final int feedType;
    private final List<FakeFeedListener> listeners = new CopyOnWriteArrayList<FakeFeedListener>();
    private final LinkedHashMap<String, BusinessFeedData> fakeFeeds = new LinkedHashMap<String, BusinessFeedData>();
    /** Client keys whose fake feed is not handed out. */
    private final Set<String> disabledKeys = new HashSet<String>();

    public QzoneFeedFakeDataLogic(IFeedDataManager dataManager, EventCenterWrapper.EventSourceWrapper eventSource, int feedType, int refer) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.dataManager = dataManager;
        this.eventSource = eventSource;
        this.feedType = feedType;
    }

    @Override
    public void addListener(FakeFeedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public synchronized void clear() {
        fakeFeeds.clear();
        for (FakeFeedListener listener : listeners) {
            listener.onDataCleared();
        }
    }

    /**
     * A new fake feed of this list under clientKey, with the ugc and feeds keys it will have once
     * the server has it.
     */
    @Override
    public synchronized BusinessFeedData createFakeFeed(String clientKey, String ugcKey, String feedsKey) {
        BusinessFeedData feed = new BusinessFeedData();
        feed.feedType = feedType;
        feed.getFeedCommInfo().clientkey = clientKey;
        feed.getFeedCommInfo().ugckey = ugcKey;
        feed.getFeedCommInfo().feedskey = feedsKey;
        fakeFeeds.put(clientKey, feed);
        for (FakeFeedListener listener : listeners) {
            listener.onFeedChanged(feed, false);
        }
        return feed;
    }

    @Override
    public void dispatchEvent(int what, Object... params) {
        EventCenterWrapper.post(eventSource, what, params);
    }

    @Override
    public synchronized BusinessFeedData getFeed(String clientKey) {
        if (clientKey == null || disabledKeys.contains(clientKey)) {
            return null;
        }
        return fakeFeeds.get(clientKey);
    }

    @Override
    public synchronized void removeFeed(BusinessFeedData feed) {
        if (feed == null) {
            return;
        }
        Iterator<BusinessFeedData> it = fakeFeeds.values().iterator();
        while (it.hasNext()) {
            if (it.next() == feed) {
                it.remove();
            }
        }
        dataManager.removeFeed(feed);
        for (FakeFeedListener listener : listeners) {
            listener.onFeedRemoved(feed);
        }
    }

    @Override
    public synchronized void setEnabled(String clientKey, boolean enabled) {
        if (enabled) {
            disabledKeys.remove(clientKey);
        } else {
            disabledKeys.add(clientKey);
        }
    }

    /**
     * Fake feeds made outside this time range are not this list's; they are dropped and the
     * listeners get the ones left.
     */
    @Override
    public synchronized void setTimeRange(long startTime, long endTime) {
        Iterator<BusinessFeedData> it = fakeFeeds.values().iterator();
        while (it.hasNext()) {
            long time = it.next().getFeedCommInfo().time;
            if (time != 0 && (time < startTime || time > endTime)) {
                it.remove();
            }
        }
        List<BusinessFeedData> left = new ArrayList<BusinessFeedData>(fakeFeeds.values());
        for (FakeFeedListener listener : listeners) {
            listener.onFeedsLoaded(left);
        }
    }

    /**
     * feed takes the place of the fake feed under clientKey; real tells the listeners whether it
     * is the server's own feed.
     */
    @Override
    public synchronized void updateFeed(BusinessFeedData feed, String clientKey, boolean real) {
        if (feed == null || clientKey == null) {
            return;
        }
        fakeFeeds.put(clientKey, feed);
        for (FakeFeedListener listener : listeners) {
            listener.onFeedChanged(feed, real);
        }
    }
}
