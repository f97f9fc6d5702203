/*
 * List adapter for the my-feed fragment. getView creates or reuses a feed view, binds the feed at
 * that position, fills it through the feed component's UI interface and then calls
 * reportFeedExposure. That method sends exposure and ad reports, some posted to the background
 * handler thread and one sent as a message to the fragment's handler. Each row carries its adapter
 * position as its view tag, and a recycler listener notifies Recycleable rows when they leave the
 * screen.
 */
package unnamed;

import android.content.Context;
import com.syteria.common.activities.base.BaseActivity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.feed.ui.activity.QZoneMyFeedFragment;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.ListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class MyFeedAdapter extends FeedListAdapter
{
  /**
   * One instance for all rows; it calls onRecycled on Recycleable rows moved to the scrap heap.
   */
  private RowRecyclerListener recycleListener = new MyFeedRecycleListener(this);

  public MyFeedAdapter(QZoneMyFeedFragment paramQZoneMyFeedFragment, ListView paramListView)
  {
    super(paramQZoneMyFeedFragment);
    // Without a list, no recycler listener is installed.
    if (paramListView != null)
      paramListView.setRecyclerListener(this.recycleListener);
  }

  /**
   * Runs on every bind, rebinds included; only the QBoss and ad reports, guarded by
   * hasReportExposure, happen once per feed, and the others repeat each time the row is shown.
   */
  private void reportFeedExposure(BusinessFeedData paramBusinessFeedData, int paramInt)
  {
    if (paramBusinessFeedData != null)
    {
      CellFeedCommInfo localCellFeedCommInfo = paramBusinessFeedData.getFeedCommInfo();
      // Feeds with appid 7002 queue a task on the background thread; the task receives only the
      // adapter, not the feed.
      if ((localCellFeedCommInfo != null) && (localCellFeedCommInfo.appid == 7002))
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new MyFeedExposureReportTask(this));
      if (paramBusinessFeedData.isHasHighFive())
        LpReportInfo_pf00064.allReport(302, 74, 3);
      // Checks flag 11 of operatemask2 through FeedFlagUtil.
      if ((localCellFeedCommInfo != null) && (FeedFlagUtil.hasFlag(localCellFeedCommInfo.operatemask2, 11)))
        LpReportInfo_pf00064.allReport(303, 12, 1);
      if (paramBusinessFeedData.isCoupleFeed())
        ClickReport.reportTripleFlag("308", "76", "1", true);
      if ((localCellFeedCommInfo != null) && (localCellFeedCommInfo.needQBossReport()) && (paramBusinessFeedData.getOperationInfo() != null) && (paramBusinessFeedData.getOperationInfo().hasReportExposure == 0))
      {
        // The flag is set to 1 before the task is queued, so a later rebind of the same feed skips
        // this branch.
        paramBusinessFeedData.getOperationInfo().hasReportExposure = 1;
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new MyFeedQBossReportTask(this, paramBusinessFeedData));
      }
      CellOperationInfo localCellOperationInfo = paramBusinessFeedData.getOperationInfo();
      if ((localCellOperationInfo != null) && (localCellOperationInfo.hasReportExposure == 0))
      {
        // The flag is set even when no ad report follows, so each operation info gets one pass
        // through this branch.
        localCellOperationInfo.hasReportExposure = 1;
        if ((localCellFeedCommInfo != null && localCellFeedCommInfo.needAdvReport()) || (paramBusinessFeedData.isGDTAdvFeed()))
        {
          // Message 2 hands the feed and its position to the fragment's handler.
          Message localMessage = Message.obtain();
          localMessage.what = 2;
          // Position among feed rows, 1-based: paramInt is the adapter's position, headers not
          // counted, so the first feed is 1.
          localMessage.arg1 = (paramInt + 1);
          localMessage.obj = paramBusinessFeedData;
          this.fragment.getHandler().sendMessage(localMessage);
        }
      }
      // Only feeds from the one uin compared here, with a non-empty left-thumb action URL, report
      // that URL.
      if ((paramBusinessFeedData.getUser().uin == 88882222L) && (paramBusinessFeedData.getLeftThumb() != null)
          && (!TextUtils.isEmpty(paramBusinessFeedData.getLeftThumb().getActionUrl())))
        LpReportInfo_pf00064.allReport(701, 1, 0, null, paramBusinessFeedData.getLeftThumb().getActionUrl());
    }
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    BusinessFeedData localBusinessFeedData = getFeedData(paramInt);
    // Prefers the screen last resumed and falls back to the fragment's activity.
    Context localContext = BaseActivity.getCurrentActivity();
    if (localContext == null)
      localContext = this.fragment.getActivity();
    AbsFeedView localAbsFeedView;
    // A new view gets the listener at creation; a reused one is re-pointed at the fragment's
    // current listener.
    if (paramView == null)
      localAbsFeedView = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).generateFeedView(localContext, this.fragment.getElementClickListener(), false, true);
    else
    {
      localAbsFeedView = (AbsFeedView)paramView;
      localAbsFeedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
    }
    if ((localBusinessFeedData != null) && (!localBusinessFeedData.hasCalculate))
      localBusinessFeedData.preCalculate();
    localAbsFeedView.bindFeedData(localBusinessFeedData);
    // Holds the adapter position without headers, so it can be read back from the view later.
    localAbsFeedView.setTag(Integer.valueOf(paramInt));
    localAbsFeedView.setFeedPosition(this.fragment.getPullView().getListView().getHeaderViewsCount() + paramInt);
    if (localBusinessFeedData != null)
    {
      ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).setMyFeedViewData(localAbsFeedView, localBusinessFeedData, true);
      // Listener and header-adjusted position are applied again after setMyFeedViewData, so the
      // row ends with the fragment's values.
      localAbsFeedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
      localAbsFeedView.setFeedPosition(this.fragment.getPullView().getListView().getHeaderViewsCount() + paramInt);
      if (localBusinessFeedData.getLeftThumb() != null)
        localBusinessFeedData.getLeftThumb().isPassive = localBusinessFeedData.feedType == 4098;
    }
    // Runs after binding, also for a null feed, in which case it reports nothing.
    reportFeedExposure(localBusinessFeedData, paramInt);
    localAbsFeedView.setAlpha(255);
    return localAbsFeedView;
  }
}
