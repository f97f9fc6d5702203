package com.syteria.module.feedcomponent.manage;

import NS_MOBILE_FEEDS.single_feed;

import android.os.Handler;

import com.syteria.adapter.feedcomponent.BaseResponseWrapper;
import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;
import com.syteria.adapter.feedcomponent.TaskWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.manager.IFeedManager;
import com.syteria.proxy.feedcomponent.manager.IFeedManager$DataChangedListener;
import com.syteria.proxy.feedcomponent.manager.IFeedManager$IEnvironment;
import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestCallbackListener;
import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestOption;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * The feed list of one feed type, as the feed component's service hands it out: the environment
 * builds the request of each page (type 0 the first page, 1 the next one), the answers are merged
 * on the environment's work thread and the data listener gets the whole list after each.
 */
public class FeedManager implements IFeedManager {
    private static final int REQUEST_FIRST_PAGE = 0;
    private static final int STATE_LOADED = 0;
    private static final int STATE_FAILED = 1;

    private final int feedType;
    private final List<BusinessFeedData> feeds = new ArrayList<BusinessFeedData>();
    private IFeedManager$IEnvironment environment;
    private IFeedManager$DataChangedListener listener;
    private Handler workHandler;
    private int state = -1;
    private boolean loading;
    private boolean refreshing;
    private boolean paused;
    private boolean debug;
    /** The attach info of the last page, sent with the request for the next one. */
    private String attachInfo;
    private boolean hasMore = true;
    private long startTime;
    private long endTime;
    private int rangeStart;
    private int rangeEnd;
    private int firstPosition;
    private int lastPosition = -1;
    private String uin;

    public FeedManager(int feedType) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.feedType = feedType;
    }

    @Override
    public void init(EventCenterWrapper.EventSourceWrapper paramEventSourceWrapper, IFeedManager$IEnvironment paramIEnvironment, IFeedManager$DataChangedListener paramDataChangedListener) {
        this.environment = paramIEnvironment;
        this.listener = paramDataChangedListener;
        this.workHandler = new Handler(paramIEnvironment.getWorkThread().getLooper());
        paramIEnvironment.setDebug(debug);
    }

    /**
     * Asks the environment for the first (0) or the next (1) page; the flag forces the server to
     * answer rather than a cache. The task is made on the work thread, after the caller has set
     * what the request carries. Nothing is asked while paused, nor a next page while one is on its
     * way.
     */
    @Override
    public void requestFeeds(final int paramInt, final ServiceCallbackWrapper paramServiceCallbackWrapper, final boolean paramBoolean) {
        if (environment == null || paused || (loading && paramInt != REQUEST_FIRST_PAGE)) {
            return;
        }
        loading = true;
        refreshing = paramInt == REQUEST_FIRST_PAGE;
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (environment == null) {
                    return;
                }
                IFeedManager$RequestOption option = new IFeedManager$RequestOption();
                option.cookie = paramInt == REQUEST_FIRST_PAGE ? null : attachInfo;
                option.forceRefresh = paramBoolean;
                environment.createTask(paramInt, option, paramServiceCallbackWrapper, requestCallback);
            }
        });
    }

    private final IFeedManager$RequestCallbackListener requestCallback = new IFeedManager$RequestCallbackListener() {
        @Override
        public void onComplete(TaskWrapper paramTaskWrapper, ResultWrapper paramResultWrapper, final BaseResponseWrapper paramBaseResponseWrapper, final int type) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    onPageLoaded(paramBaseResponseWrapper, type != REQUEST_FIRST_PAGE);
                }
            });
        }

        @Override
        public void onError(TaskWrapper paramTaskWrapper, ResultWrapper paramResultWrapper) {
            loading = false;
            refreshing = false;
            state = STATE_FAILED;
        }
    };

    /** A first page replaces the kept feeds, a next page is added after them. */
    private void onPageLoaded(BaseResponseWrapper response, boolean more) {
        loading = false;
        refreshing = false;
        if (environment == null) {
            return;
        }
        List items = response == null ? null : response.getItems();
        synchronized (feeds) {
            if (!more) {
                feeds.clear();
            }
            if (items != null) {
                for (Object item : items) {
                    BusinessFeedData feedData = item instanceof BusinessFeedData ? (BusinessFeedData) item : BusinessFeedData.createFrom((single_feed) item, feedType);
                    if (feedData != null) {
                        feeds.add(feedData);
                    }
                }
            }
        }
        if (response != null) {
            attachInfo = response.getTitle();
            hasMore = response.getCount() != 0;
        }
        state = STATE_LOADED;
        environment.onResponse(response, !more);
        if (listener != null) {
            // the load type, as the feed pages read it: 1 a first page, 2 a next one
            listener.onDataLoaded(copyFeeds(), more, hasMore, false, more ? 2 : 1);
        }
    }

    @Override
    public void refresh() {
        requestFeeds(REQUEST_FIRST_PAGE, null, true);
    }

    /** A feed of this user (one just written) goes on top of the list. */
    @Override
    public void addFeed(BusinessFeedData paramBusinessFeedData) {
        if (paramBusinessFeedData == null) {
            return;
        }
        List<BusinessFeedData> old;
        synchronized (feeds) {
            old = new ArrayList<BusinessFeedData>(feeds);
            feeds.add(0, paramBusinessFeedData);
        }
        notifyChanged(old);
    }

    /** Drops the feeds from start up to (not including) end. */
    @Override
    public void removeRange(int paramInt1, int paramInt2) {
        List<BusinessFeedData> old;
        synchronized (feeds) {
            int start = Math.max(0, paramInt1);
            int end = Math.min(feeds.size(), paramInt2);
            if (start >= end) {
                return;
            }
            old = new ArrayList<BusinessFeedData>(feeds);
            feeds.subList(start, end).clear();
        }
        notifyChanged(old);
    }

    private void notifyChanged(List<BusinessFeedData> old) {
        if (listener != null) {
            listener.onDataChanged(old, copyFeeds());
        }
    }

    private List<BusinessFeedData> copyFeeds() {
        synchronized (feeds) {
            return new ArrayList<BusinessFeedData>(feeds);
        }
    }

    @Override
    public void markAllRead() {
        synchronized (feeds) {
            for (BusinessFeedData feedData : feeds) {
                feedData.isRead = true;
            }
        }
    }

    /** True when the feed is kept here and its position lies between the first and last the list shows. */
    @Override
    public boolean isFeedVisible(BusinessFeedData paramBusinessFeedData, int paramInt) {
        synchronized (feeds) {
            return feeds.contains(paramBusinessFeedData) && paramInt >= firstPosition && paramInt <= lastPosition;
        }
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public List getFeeds() {
        return feeds;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isLoading() {
        return loading || refreshing;
    }

    /** Another account's feeds are not kept: a new uin starts from an empty list. */
    @Override
    public void setAccount(String paramString1, String paramString2, boolean paramBoolean) {
        if (uin != null && !uin.equals(paramString1)) {
            synchronized (feeds) {
                feeds.clear();
            }
            attachInfo = null;
            hasMore = true;
            state = -1;
        }
        uin = paramString1;
    }

    @Override
    public void setDebug(boolean paramBoolean) {
        debug = paramBoolean;
        if (environment != null) {
            environment.setDebug(paramBoolean);
        }
    }

    @Override
    public void setPaused(boolean paramBoolean) {
        paused = paramBoolean;
    }

    @Override
    public void setRefreshing(boolean paramBoolean) {
        refreshing = paramBoolean;
    }

    @Override
    public void setPosition(int paramInt1, int paramInt2) {
        firstPosition = paramInt1;
        lastPosition = paramInt2;
    }

    @Override
    public void setRange(int paramInt1, int paramInt2) {
        rangeStart = paramInt1;
        rangeEnd = paramInt2;
    }

    @Override
    public void updateRange(int paramInt1, int paramInt2) {
        rangeStart = Math.min(rangeStart, paramInt1);
        rangeEnd = Math.max(rangeEnd, paramInt2);
    }

    @Override
    public void setTimeRange(long paramLong1, long paramLong2, boolean paramBoolean1, boolean paramBoolean2) {
        startTime = paramLong1;
        endTime = paramLong2;
    }

    /** Answers still on their way are dropped; the listener and environment are let go. */
    @Override
    public void release() {
        environment = null;
        listener = null;
        loading = false;
        refreshing = false;
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
        }
    }
}
