/*
 * Builds each row of this feed list by reusing or creating a feed view through the feed component
 * UI interface, binding the item's data to it, and then sending exposure reports for that item.
 * The constructor registers a recycle listener on the list. getView fills one row and then calls
 * reportFeedExposure, which posts report tasks to a background handler thread or sends a message
 * to the activity's handler. The hasReportExposure flag on an item's operation info is state kept
 * on the feed data itself, and both operation-info reports check and set it.
 */
package com.syteria.feed.ui.activity;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.activities.base.QZoneBaseFeedAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.MyFeedRecycleListener;
import unnamed.MyFeedExposureReportTask;
import unnamed.MyFeedQBossReportTask;

public class QZoneMyFeedAdapter extends QZoneBaseFeedAdapter {
    private AbsListView.RecyclerListener recyclerListener;

    public QZoneMyFeedAdapter(QZoneMyFeedActivity activity, ListView listView) {
        super(activity);
        // Touches MobileQQ only when the dalvik verify hack flag is set
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
        // The recycle listener holds this adapter; if listView is null it is never registered, so
        // the list will not call it for recycled rows.
        this.recyclerListener = new MyFeedRecycleListener(this);
        if (listView != null) {
            listView.setRecyclerListener(this.recyclerListener);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AbsFeedView feedView;
        BusinessFeedData feedData = getFeedData(position);
        if (view == null) {
            feedView = ((IFeedComponentUI) FeedComponentProxy.instance.getUiInterface()).createFeedViewWithOptions(this.activity, this.activity.getElementClickListener(), false, true);
        } else {
            feedView = (AbsFeedView) view;
            // A reused view gets its click listener set again to whatever the activity returns
            // now, rather than keeping the one it had when created.
            feedView.setOnFeedElementClickListener(this.activity.getElementClickListener());
        }
        // hasCalculate stops preCalculate from running again when the same item is bound again on
        // scroll.
        if (feedData != null && !feedData.hasCalculate) {
            feedData.preCalculate();
        }
        feedView.feedData = feedData;
        // The tag holds the raw adapter position, while setFeedPosition adds the list's header
        // count: with 2 headers, position 0 is tagged 0 but gets feed position 2.
        feedView.setTag(Integer.valueOf(position));
        feedView.setFeedPosition(this.activity.getListContainer().getListView().getHeaderViewsCount() + position);
        if (feedData != null) {
            ((IFeedComponentUI) FeedComponentProxy.instance.getUiInterface()).bindFeedItem(feedView, feedData, true);
            if (feedData.getLeftThumb() != null) {
                // isPassive is recomputed on every bind, so it becomes false again for any item
                // whose feedType is not 4098.
                feedData.getLeftThumb().isPassive = feedData.feedType == 4098;
            }
        }
        // Reporting runs on every getView call, including rebinds during scrolling; only the
        // operation-info reports below are limited by a per-item flag.
        reportFeedExposure(feedData, position);
        feedView.setAlpha(255);
        return feedView;
    }

    private void reportFeedExposure(BusinessFeedData businessFeedData, int i) {
        if (businessFeedData != null) {
            CellFeedCommInfo feedCommInfo = businessFeedData.getFeedCommInfo();
            // This background task has no per-item guard, so it is posted again each time a row
            // with appid 7002 is bound.
            if (feedCommInfo != null && feedCommInfo.appid == 7002) {
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new MyFeedExposureReportTask(this));
            }
            if (feedCommInfo != null && FeedDataCalculateHelper.isOperateMaskSet(feedCommInfo.operatemask2, 11)) {
                LpReportInfo_pf00064.allReport(303, 12, 1);
            }
            // The flag is set before the task is posted, so a second bind of the same item posts
            // no second QBoss task.
            if (feedCommInfo != null && feedCommInfo.needQBossReport() && businessFeedData.getOperationInfo() != null && businessFeedData.getOperationInfo().hasReportExposure == 0) {
                businessFeedData.getOperationInfo().hasReportExposure = 1;
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new MyFeedQBossReportTask(this, businessFeedData));
            }
            // If the QBoss block above has just set hasReportExposure to 1, this check fails, so
            // an item gets either the QBoss report or this handler message, not both.
            CellOperationInfo operationInfo = businessFeedData.getOperationInfo();
            if (operationInfo != null && operationInfo.hasReportExposure == 0) {
                operationInfo.hasReportExposure = 1;
                if (feedCommInfo != null && feedCommInfo.needAdvReport()) {
                    Message obtain = Message.obtain();
                    obtain.what = 2;
                    // arg1 is i minus the header count plus one, so with i = 3 and 1 header it is
                    // 3.
                    obtain.arg1 = i - this.activity.getListContainer().getListView().getHeaderViewsCount() + 1;
                    obtain.obj = businessFeedData;
                    this.activity.getHandler().sendMessage(obtain);
                }
            }
        }
    }
}
