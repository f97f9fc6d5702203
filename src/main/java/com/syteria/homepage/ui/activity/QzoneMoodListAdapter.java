/*
 * Adapts BusinessFeedData items to feed views for the mood list activity. Views are either created
 * through the feed component UI or reused when the list recycles them. The constructor hooks a
 * MoodListRecycleListener onto the given list view. getView prepares each item's data once, binds
 * it, and reports each item's exposure at most once.
 */
package com.syteria.homepage.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.app.ResourcePreloader;
import com.syteria.common.activities.base.QZoneBaseFeedAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import mqq.app.MobileQQ;

import unnamed.MoodListRecycleListener;

public class QzoneMoodListAdapter extends QZoneBaseFeedAdapter
{
  private AbsListView.RecyclerListener recyclerListener;

  public QzoneMoodListAdapter(QzoneMoodListActivity paramQzoneMoodListActivity, ListView paramListView)
  {
    super(paramQzoneMoodListActivity);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.recyclerListener = new MoodListRecycleListener(this);
    // Installed on the list view passed in, so that list's recycling goes through this adapter's
    // listener.
    paramListView.setRecyclerListener(this.recyclerListener);
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    AbsFeedView localAbsFeedView;
    // A new view gets the activity's click listener when it is created; a reused view has the
    // listener set again when the activity is known.
    if (paramView == null)
    {
      localAbsFeedView = ((IFeedComponentUI)FeedComponentProxy.instance.getUiInterface()).createFeedViewWithStyle(ResourcePreloader.getInstance().getPreloadedResources(), this.activity.getFeedElementClickListener(), false, false, this.activity.feedMode);
    }
    else
    {
      localAbsFeedView = (AbsFeedView)paramView;
      if (this.activity != null)
        localAbsFeedView.setOnFeedElementClickListener(this.activity.getFeedElementClickListener());
    }
    BusinessFeedData localBusinessFeedData = getFeedData(paramInt);
    // hasCalculate guards preCalculate so it runs once per item rather than on every getView call.
    if ((localBusinessFeedData != null) && (!localBusinessFeedData.hasCalculate))
      localBusinessFeedData.preCalculate();
    localAbsFeedView.feedData = localBusinessFeedData;
    // The position counts list headers: with 2 headers, item 3 is placed at 5.
    if ((this.activity != null) && (this.activity.getFeedListView() != null))
      localAbsFeedView.setFeedPosition(this.activity.getFeedListView().getListView().getHeaderViewsCount() + paramInt);
    ((IFeedComponentUI)FeedComponentProxy.instance.getUiInterface()).bindFeedView(this.activity, localAbsFeedView, localBusinessFeedData, false);
    super.handleFeedData(localBusinessFeedData);
    CellOperationInfo localCellOperationInfo = localBusinessFeedData.getOperationInfo();
    // The flag is set to 1 before reporting with code 13, so binding the same item again does not
    // report it a second time.
    if ((localCellOperationInfo != null) && (localCellOperationInfo.hasReportExposure == 0))
    {
      localCellOperationInfo.hasReportExposure = 1;
      reportExposure(localBusinessFeedData, 13);
    }
    return localAbsFeedView;
  }
}
