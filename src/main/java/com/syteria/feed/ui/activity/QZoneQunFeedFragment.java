/*
 * Shows the feeds of one group, whose id and name come from launch extras. onActivityCreated runs
 * initView, parseIntent and initData, each bracketed by PerfTracer marks, and onResume closes the
 * last segment. parseIntent builds busiParams, and initData passes it to FeedGiftManager.create,
 * binds the presenter, attaches a QZoneQunFeedAdapter and posts a task to a shared handler thread.
 * Tapping the title scrolls up and reloads from the start, and both sendFeed overloads forward a
 * fixed key.
 */
package com.syteria.feed.ui.activity;

import unnamed.DataFactory;
import unnamed.FeedStateInfo;
import unnamed.FeedGiftManager;
import unnamed.FeedListFragment;
import unnamed.LoaderFeedPresenter;
import unnamed.QZoneQunFeedAdapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.feed.ui.activity.QZoneQunFeedFragment$1;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.PerfTracer;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;
import java.util.List;

public class QZoneQunFeedFragment extends FeedListFragment {
    private FeedGiftManager presenter;
    private HashMap busiParams;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        PerfTracer.traceStart("QunFeed_onCreate");
        super.onActivityCreated(savedInstanceState);
        // Each trace call ends the named segment and starts the next one, so the marks must stay
        // in this order around the steps.
        PerfTracer.trace("QunFeed_onCreate", "QunFeed_initUI");
        initView();
        PerfTracer.trace("QunFeed_initUI", "QunFeed_parseIntent");
        // parseIntent runs after initView, so a group name from the extras replaces the fixed
        // title set there.
        parseIntent();
        PerfTracer.trace("QunFeed_parseIntent", "QunFeed_initData");
        initData();
        // Opens the segment that onResume ends, so the last measured span lasts until the fragment
        // is first resumed.
        PerfTracer.trace("QunFeed_initData", "QunFeed_onResume");
    }

    @Override
    public void onResume() {
        super.onResume();
        PerfTracer.traceEnd("QunFeed_onResume");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130904196, container, false);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            ((QZoneQunFeedAdapter) adapter).release();
        }
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

    private void initData() {
        // busiParams must already exist, so parseIntent has to run before this.
        presenter = FeedGiftManager.create(busiParams);
        bindPresenter();
        adapter = new QZoneQunFeedAdapter(this, pullView.getListView());
        pullView.getListView().setAdapter(adapter);
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new QZoneQunFeedFragment$1(this));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initView() {
        getTitleBar().setFixedTitleWidth(190);
        getTitleBar().setBackVisible(false);
        setTitle("群动态");
        initList();
        setupPullView();
        setTitleBar(findViewById(2131429979));
        setTitleBarEnabled(true);
    }

    @Override
    public void onDataLoaded(List dataList, boolean append) {
        ((QZoneQunFeedAdapter) adapter).setFeeds(dataList);
    }

    private void parseIntent() {
        // A fresh map is made on each call. It stays empty when no group id was passed, and the
        // presenter is still created with it.
        busiParams = new HashMap();
        String groupID = getIntent().getStringExtra("key_qun_id");

        // Only a non-empty id is stored. A null or empty id just logs.
        if (!TextUtils.isEmpty(groupID)) {
            busiParams.put(166, groupID);
        } else {
            QZLog.i(TAG, "no groupID");
        }
        String title = getIntent().getStringExtra("ken_qun_name");
        if (!TextUtils.isEmpty(title)) {
            this.setTitle(title);
        } else {
            QZLog.i(TAG, "no groupname");
        }
    }

    @Override
    public FeedStateInfo getDataPresenter() {
        return presenter;
    }

    @Override
    protected String getRefreshKey() {
        return "key_qun_feed_refresh_last_timestamp";
    }

    /**
     * Both overloads ignore the caller's errbackFeedKey and always pass 16 to the base class.
     */
    @Override
    public void sendFeed(BusinessFeedData data, int errbackFeedKey, long refreshTime) {
        super.sendFeed(data, 16, refreshTime);
    }

    @Override
    public void sendFeed(BusinessFeedData data, int errbackFeedKey, long refreshTime, int feedSource) {
        super.sendFeed(data, 16, refreshTime, feedSource);
    }

    @Override
    protected boolean onTitleClicked(View view) {
        // Scrolls up, reloads from time 0, and returns true so the click counts as handled.
        scrollToTop();
        loadFeed(0L);
        return true;
    }

    @Override
    public DataFactory createAdapter() {
        return new LoaderFeedPresenter(this, this);
    }
}
