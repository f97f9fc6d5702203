/*
 * Shows the recommendation feed with pull-down refresh and pull-up paging. The list position at
 * exit is kept in static fields shared by all instances and restored on the next instance's first
 * non-append load. Each instance makes a random report uuid, registers a reporter under it and
 * starts a stay timer once. The adapter stamps that uuid onto every item it shows. A task is
 * posted to a shared handler thread, and the static accessors give it the presenter, the loading
 * flag, first-load start and pull-up paging.
 */
package com.syteria.feed.ui.activity;

import unnamed.DataFactory;
import unnamed.FeedStateInfo;
import unnamed.FeedGiftManager;
import unnamed.FeedListFragment;
import unnamed.FeedUiInterface;
import unnamed.RefreshableFeedPage;

import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import unnamed.QZoneRecommendFeedAdapter;
import unnamed.TttReportManager;
import unnamed.Type3FeedPresenter;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment$1;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class QZoneRecommendFeedFragment extends FeedListFragment implements RefreshableFeedPage {
    public static final String TITLE_EXTRA = "title";
    /**
     * These are static, so they outlive the fragment. onDestroy writes the first visible row and
     * its top offset, and onDataLoaded uses them once.
     */
    public static int lastFirstPosition = 0;
    public static int lastTopOffset = 0;
    /**
     * Stays zero until some instance is destroyed with at least one row on screen.
     */
    public static long lastExitTime = 0;
    protected String feedUuid;
    private FeedGiftManager presenter;
    private boolean loading;
    /**
     * Guards the stay report. onResume can run many times, including the calls made by
     * setUserVisibleHint, but the report starts only once.
     */
    private boolean stayStarted = false;
    /**
     * How the list loads next: 1 for a first load with nothing cached.
     */
    public int loadType;
    /**
     * Zero-based number of the last page shown: 0 after a fresh load, one more per appended page.
     */
    private int pageIndex;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();
        if (lastExitTime > 0) {
            long internal = System.currentTimeMillis() - lastExitTime;
            if (QzoneConfig.getInstance().getConfig("QZoneSetting", "FriendFeedRefreshInternal", 3 * 60 * 1000L) > internal) {
                loading = false;
            }
        }

        initView();
        initData();
        postRealTimeTask();
        // A new uuid is made for each instance. The reporter is registered under it here, onResume
        // starts its stay timer, and the adapter stamps it on each item.
        feedUuid = UUID.randomUUID().toString();
        TttReportManager.getInstance().createReporter(feedUuid, 0, 1, null, 0, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130904290, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The title bar is resized only when a notch is reported and its height is a fixed pixel
        // size. Negative heights such as MATCH_PARENT and WRAP_CONTENT are left alone.
        if (view != null) {
            int notchHeight = SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(), getActivity());
            if (notchHeight > 0) {
                View titleBar = view.findViewById(2131433437);
                ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
                if (layoutParams != null && layoutParams.height >= 0) {
                    int dimen = getResources().getDimensionPixelSize(2131296288);
                    // Swaps a fixed dimension for the notch height. For example, a 120 px bar with
                    // a 50 px dimension and an 80 px notch becomes 120 - 50 + 80 = 150 px.
                    layoutParams.height -= dimen;
                    layoutParams.height += notchHeight;
                    view.requestLayout();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!stayStarted) {
            TttReportManager.getInstance().startStay(feedUuid);
            stayStarted = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The position is saved only when a row is on screen. With an empty list, the previous
        // values and lastExitTime stay as they were.
        if (pullView != null && pullView.getListView() != null && pullView.getListView().getChildAt(0) != null) {
            lastTopOffset = pullView.getListView().getChildAt(0).getTop();
            lastFirstPosition = pullView.getListView().getFirstVisiblePosition();
            lastExitTime = System.currentTimeMillis();
        }
        if (adapter != null) {
            ((QZoneRecommendFeedAdapter) adapter).release();
        }

        super.onDestroy();
    }

    @Override
    public void onDataLoaded(List dataList, boolean append) {
        if (dataList == null) {
            QZLog.e(TAG, "recommendedfeed-emptydata", new RuntimeException());
        }
        ((QZoneRecommendFeedAdapter) adapter).setFeeds(dataList);
        // Counts appended pages: a fresh load gives 0, and two appends after it give 1 and then 2.
        pageIndex = append ? pageIndex + 1 : 0;
        // Paging clears the saved position, so it cannot jump the list on a later refresh.
        if (append) {
            lastFirstPosition = 0;
            lastTopOffset = 0;
        }
        // Runs on the first fresh load that has a saved position. For row 12 at offset -40, row 12
        // is shown with its top 40 px above the list top, and the values are cleared so this
        // happens only once.
        if (lastFirstPosition != 0 && !append) {
            QZLog.i(TAG, "---------setSelection--updateFeedData-- " + lastFirstPosition + ",recommendFeedLastFromTop=" + lastTopOffset);
            pullView.getListView().setSelectionFromTop(lastFirstPosition, lastTopOffset);
            lastFirstPosition = 0;
            lastTopOffset = 0;
        }
    }

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

    private void initData() {
        presenter = FeedGiftManager.createRecommend();
        bindPresenter();
        adapter = new QZoneRecommendFeedAdapter(this, pullView.getListView());
        pullView.getListView().setAdapter(adapter);
    }

    @Override
    public DataFactory createAdapter() {
        return new Type3FeedPresenter(this, this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Valid only after initData has created the presenter.
     */
    public Map<String, String> getFeedParams() {

        return presenter.getParams();
    }

    @Override
    public void onFeedLoaded() {
        // Starts a load from time 0, as startFirstLoad does.
        loadFeed(0L);
    }

    @Override
    protected boolean isBackTopEnabled() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before the pull view exists, only the base class is told. After that, hiding calls
        // onPause, and showing calls onResume and hands the list, with no view in the second
        // argument, to the UI interface's idle handling for video covers.
        if (pullView != null) {
            if (!isVisibleToUser) {
                onPause();
            } else {
                onResume();
                ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).onListViewIdleWithVideoCover(pullView, null, adapter);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onResultReceived(QZoneResult result) {
        super.onResultReceived(result);
        // Cleared after every result that the base class delivers.
        loading = false;
    }

    private void postRealTimeTask() {
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new QZoneRecommendFeedFragment$1(this));
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getFeedType() {
        return 1;
    }

    // Accessors for the fragment's first-load task (QZoneRecommendFeedFragment$1).

    public static FeedGiftManager getFeedService(QZoneRecommendFeedFragment fragment) {
        return fragment.presenter;
    }

    public static boolean isNeedRefresh(QZoneRecommendFeedFragment fragment) {
        return fragment.loading;
    }

    public static void setNeedRefresh(QZoneRecommendFeedFragment fragment, boolean needRefresh) {
        fragment.loading = needRefresh;
    }

    /**
     * Starts a load from time 0.
     */
    public static void startFirstLoad(QZoneRecommendFeedFragment fragment) {
        fragment.loadFeed(0L);
    }

    /**
     * Whether pulling up loads more: only while the server has more.
     */
    public static void setHasMore(QZoneRecommendFeedFragment fragment, boolean hasMore) {
        // Does nothing before the pull view exists.
        if (fragment.pullView != null) {
            fragment.pullView.setSupportPullUp(hasMore);
        }
    }

    private void parseIntent() {
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initView() {
        String title = getIntent().getStringExtra(TITLE_EXTRA);
        // An empty or missing extra falls back to the configured title, which has a built-in
        // default.
        setTitle(TextUtils.isEmpty(title) ? QzoneConfig.getInstance().getConfig("QZoneSetting", "discoverytitle", "发现") : title);
        initList();
        setupPullView();
        pullView.setSupportPullDown(true);
        pullView.setSupportPullUp(true);
    }

    @Override
    public FeedStateInfo getDataPresenter() {
        return presenter;
    }

    @Override
    protected String getRefreshKey() {
        return "key_recommend_refresh_last_timestamp";
    }

    public String getRecommendUuid() {
        return feedUuid;
    }

    @Override
    protected void showNoNetworkTips() {
        super.showNoNetworkTips();
    }

    @Override
    public void onBackPressed() {
        // While the fragment is hidden, back presses are only logged and are not handled here.
        if (getUserVisibleHint()) {
            super.onBackPressed();
        } else {
            QZLog.i(TAG, 2, "发现页不可见，不响应onBackPressed");
        }
    }

    @Override
    public void scrollToTop() {
        if (pullView == null) {
            return;
        }
        // At the top, a scroll-to-top request becomes a refresh, but only when row 0 is first
        // visible and its top is at or above the list edge. If row 0 is first but sits lower,
        // nothing happens. A list scrolled elsewhere, or a missing list view, goes to the base
        // class.
        if (pullView.getListView() != null && pullView.getListView().getFirstVisiblePosition() == 0) {
            if (pullView.getListView().getChildCount() > 0
                    && pullView.getListView().getChildAt(0).getTop() <= 0) {
                pullView.startRefresh();
            }
        } else {
            super.scrollToTop();
        }
    }

    @Override
    public int getReportPageId() {
        return 4;
    }
}
