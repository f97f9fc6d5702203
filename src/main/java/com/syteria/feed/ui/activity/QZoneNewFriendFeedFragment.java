/*
 * Shows one of three feed lists, chosen by launch extras: hot feeds, a suggest-more list for one
 * account, or the default list. onActivityCreated runs parseIntent, initView, initData and
 * postRealTimeTask in that order. The mode flags read first decide the title and which
 * FeedGiftManager factory builds the presenter. The presenter reaches the base class through
 * bindPresenter and getDataPresenter. Loaded lists arrive in onDataLoaded and go to the
 * HotFeedAdapter, and onDestroy releases the adapter and then the presenter.
 */
package com.syteria.feed.ui.activity;

import unnamed.DataFactory;
import unnamed.FeedStateInfo;
import unnamed.FeedGiftManager;
import unnamed.FeedListFragment;
import unnamed.ConcernFeedPresenter;
import unnamed.HotFeedAdapter;

import com.syteria.R;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.feed.ui.activity.QZoneNewFriendFeedFragment$1;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashMap;
import java.util.List;

public class QZoneNewFriendFeedFragment extends FeedListFragment {
    /**
     * Set from the "hot_feeds_mode" extra. When this and suggestMoreMode are both true, hot mode
     * wins in initData and in the title choice.
     */
    public boolean hotFeedsMode = false;
    boolean suggestMoreMode = false;
    private FeedGiftManager presenter;
    /**
     * Defaults to true and is overwritten only in hot mode, so in the other modes isCacheExpired
     * always returns true.
     */
    private boolean hotFeedsRefresh = true;

    /**
     * Whether the cached feeds are to be refreshed: the launcher's "hot_feeds_refresh" extra.
     */
    public static boolean isCacheExpired(QZoneNewFriendFeedFragment fragment) {
        return fragment.hotFeedsRefresh;
    }
    private String feedsKey;
    private HashMap busiParams;
    private long suggestUin;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // parseIntent must come first, because initView and initData both branch on the mode flags
        // it sets.
        parseIntent();
        initView();
        initData();
        // Posted last, so the task is queued only after the presenter and adapter exist.
        postRealTimeTask();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130904196, container, false);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            ((HotFeedAdapter) adapter).release();
        }
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    /**
     * The append flag is ignored, so every call replaces the adapter's whole list.
     */
    @Override
    public void onDataLoaded(List dataList, boolean append) {
        ((HotFeedAdapter) adapter).setFeeds(dataList);
    }

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

    private void initData() {
        if (hotFeedsMode) {
            presenter = FeedGiftManager.createHot();
        } else if (suggestMoreMode) {
            presenter = FeedGiftManager.createSuggest(suggestUin, busiParams);
        } else {
            presenter = FeedGiftManager.create();
        }
        // bindPresenter follows the assignment so that the base class binds the presenter just
        // chosen. The adapter uses pullView's list, so initView must already have run.
        bindPresenter();
        adapter = new HotFeedAdapter(this, pullView.getListView());
        pullView.getListView().setAdapter(adapter);
    }

    private void postRealTimeTask() {
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new QZoneNewFriendFeedFragment$1(this));
    }

    @Override
    public DataFactory createAdapter() {
        return new ConcernFeedPresenter(this, this);
    }

    @Override
    public FeedStateInfo getDataPresenter() {
        return presenter;
    }

    private void parseIntent() {
        hotFeedsMode = getIntent().getBooleanExtra("hot_feeds_mode", false);
        suggestMoreMode = getIntent().getBooleanExtra("get_suggestmore", false);
        if (hotFeedsMode) {
            hotFeedsRefresh = getIntent().getBooleanExtra("hot_feeds_refresh", true);
            feedsKey = getIntent().getStringExtra("hot_feeds_feedskey");
        } else if (suggestMoreMode) {
            busiParams = (HashMap) getIntent().getSerializableExtra("get_suggestmore_busi");
            suggestUin = getIntent().getLongExtra("get_suggestmore_uin", 0L);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initView() {
        // The configurable title, with a built-in default, is used only in suggest mode without
        // hot mode. Otherwise the title is the hot or the main string resource.
        if (suggestMoreMode && !hotFeedsMode) {
            setTitle(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TitleMoreFeedNewFriendFeedActivity", "更多动态"));
        } else
            setTitle(hotFeedsMode ? R.string.new_friend_feed_hot_feed : R.string.new_friend_feed_main_title);
        initList();
        setupPullView();
        // Only pulling up is enabled, so this list cannot be refreshed by pulling down.
        pullView.setSupportPullDown(false);
        pullView.setSupportPullUp(true);
        setTitleBar(findViewById(2131429979));
    }

    @Override
    protected String getRefreshKey() {
        return "key_new_friend_feed_refresh_last_timestamp";
    }
}
