/*
 * Shows the relation feed list under a fixed title. onActivityCreated runs initView, which builds
 * the list and the title bar. It then runs initData, which creates the relation presenter, binds
 * it, attaches a QZoneRelationFeedAdapter and posts a task to a shared handler thread. Each loaded
 * list replaces the adapter's contents, and onDestroy releases the adapter and the presenter
 * before the base class.
 */
package com.syteria.feed.ui.activity;

import unnamed.DataFactory;
import unnamed.FeedStateInfo;
import unnamed.FeedGiftManager;
import unnamed.FeedListFragment;
import unnamed.QZoneRelationFeedAdapter;
import unnamed.ConcernFeedPresenter;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.feed.ui.activity.QZoneRelationFeedFragment$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.List;

public class QZoneRelationFeedFragment extends FeedListFragment {
    private FeedGiftManager presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initData uses pullView's list, which is set up there.
        initView();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130904196, container, false);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            ((QZoneRelationFeedAdapter) adapter).release();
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
        presenter = FeedGiftManager.createRelation();
        bindPresenter();
        // Built without the list view, so no recycle listener is registered for these rows.
        adapter = new QZoneRelationFeedAdapter(this);
        pullView.getListView().setAdapter(adapter);
        // Posted only after the presenter is bound and the adapter is attached.
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new QZoneRelationFeedFragment$1(this));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initView() {
        setTitle(2131495512);
        initList();
        setupPullView();
        setTitleBar(findViewById(2131429979));
        setTitleBarEnabled(true);
    }

    /**
     * The append flag is ignored, so each call replaces the whole list.
     */
    @Override
    public void onDataLoaded(List dataList, boolean append) {
        ((QZoneRelationFeedAdapter) adapter).setFeeds(dataList);
    }

    @Override
    public FeedStateInfo getDataPresenter() {
        return presenter;
    }

    @Override
    protected String getRefreshKey() {
        return "key_relation_feed_refresh_last_timestamp";
    }

    @Override
    public DataFactory createAdapter() {
        return new ConcernFeedPresenter(this, this);
    }
}
