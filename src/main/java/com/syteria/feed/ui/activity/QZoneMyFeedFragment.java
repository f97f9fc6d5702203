package com.syteria.feed.ui.activity;

import NS_MOBILE_PHOTO.ApplyJoinShareAlbum;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;

import unnamed.DataFactory;
import unnamed.FeedGiftManager;
import unnamed.FeedListAdapter;
import unnamed.FeedListFragment;
import unnamed.FeedStateInfo;
import unnamed.MyFeedAdapter;
import unnamed.MyFeedRedDotTask;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The my-feed screen (QZoneMyFeedActivity): the feeds about the user. It also holds the newest
 * relation feeds; opening them (RelationFeedClickListener) clears them and starts the relation
 * feed list.
 */
public class QZoneMyFeedFragment extends FeedListFragment {
    public String simpleClassname = getClass().getSimpleName();
    private FeedGiftManager presenter;
    private final ArrayList relationFeeds = new ArrayList();

    public static List getRelationFeeds(QZoneMyFeedFragment fragment) {
        return fragment.relationFeeds;
    }

    /**
     * The relation feeds were opened, so the list no longer shows them as new.
     */
    public static void onRelationFeedOpened(QZoneMyFeedFragment fragment) {
        fragment.notifyDataChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initCommonViews();
        presenter = FeedGiftManager.createPassive();
        bindPresenter();
        adapter = new MyFeedAdapter(this, pullView.getListView());
        pullView.getListView().setAdapter(adapter);
        startRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130904196, container, false);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            ((FeedListAdapter) adapter).release();
        }
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void updateFeedData(List updateList, boolean isRefresh) {
        ((FeedListAdapter) adapter).setFeeds(updateList);
        // the passive feeds are shown: their red dot goes
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new MyFeedRedDotTask((QZoneMyFeedActivity) getActivity()));
    }

    /**
     * MyFeedAdapter hands each ad feed it shows over as message 2 (arg1: its place among the
     * feeds, from 1): the ad's exposure is reported.
     */
    @Override
    public void onHandleMessage(Message msg) {
        if (msg.what == 2 && msg.obj instanceof BusinessFeedData) {
            BusinessFeedData feed = (BusinessFeedData) msg.obj;
            QZoneWriteOperationService.getInstance().reportAdv(feed.getOperationInfo().cookie, 0, 0, msg.arg1, 0, 0, true, feed.getFeedCommInfo().isInstalled, null, null, 0L, false, false, null, false, feed);
            return;
        }
        super.onHandleMessage(msg);
    }

    @Override
    public FeedStateInfo getDataPresenter() {
        return presenter;
    }

    @Override
    protected String getRefreshKey() {
        return "key_my_feed_refresh_last_timestamp";
    }

    @Override
    public DataFactory createAdapter() {
        return new DataFactory(this, this);
    }

    /**
     * Asks to join the shared album the feed's pictures are in; the album's owner decides, so
     * nothing waits for the answer.
     */
    public void joinAlbum(BusinessFeedData feed) {
        CellPictureInfo pictures = feed.getPictureInfo();
        if (pictures == null || pictures.albumid == null) {
            return;
        }
        ApplyJoinShareAlbum join = new ApplyJoinShareAlbum();
        join.owner = pictures.uin;
        join.albumid = pictures.albumid;
        QZoneRequest request = new QZoneRequest("joinShareAlbum");
        request.req = join;
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, getHandler(), null, 0));
    }
}
