/*
 * Supplies rows for the feed list: each row is a feed view from the feed component UI, created new
 * or reused, bound to the feed at its position, and handed to a background task along with that
 * position. The constructor attaches a recycler listener to the list. The activity calls release
 * on this adapter in onDestroy.
 */
package com.syteria.feed.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.app.ResourcePreloader;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.activities.base.QZoneBaseFeedAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import mqq.app.MobileQQ;

import unnamed.AdapterConfigCallBack;
import unnamed.FeedRecycleListener;

public class QZoneEventTagFeedAdapter
  extends QZoneBaseFeedAdapter
{
  /**
   * One listener is created per adapter; it is attached only when a list view is given.
   */
  private AbsListView.RecyclerListener recyclerListener = new FeedRecycleListener(this);
  
  public QZoneEventTagFeedAdapter(QZoneBaseFeedActivity activity, ListView listView)
  {
    super(activity);
    // Class reference used by the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    if (listView != null) {
      listView.setRecyclerListener(this.recyclerListener);
    }
  }
  
  /**
   * A new view is built with the preloaded context when one exists, otherwise with the activity. A
   * reused view gets the activity's click listener set again. Layout is pre-calculated once per
   * feed, guarded by hasCalculate.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    AbsFeedView feedView;
    if (convertView == null)
    {
      Context preloadedContext = ResourcePreloader.getInstance().getPreloadedContext();
      Context context = preloadedContext;
      if (preloadedContext == null) {
        context = this.activity;
      }
      feedView = ((IFeedComponentUI)FeedComponentProxy.instance.getUiInterface()).createFeedViewWithStyle(context, this.activity.getFeedElementClickListener(), false, true, this.activity.feedMode);
    }
    else
    {
      feedView = (AbsFeedView)convertView;
      if (this.activity != null) {
        feedView.setOnFeedElementClickListener(this.activity.getFeedElementClickListener());
      }
    }
    BusinessFeedData feedData = getFeedData(position);
    if ((feedData != null) && (!feedData.hasCalculate)) {
      feedData.preCalculate();
    }
    feedView.feedData = feedData;
    // Receives the original convertView, which is null for a newly created row.
    submitFeedTask(convertView, position, feedData);
    // The position is shifted by the list's header count. For example, with one header, adapter
    // position 0 becomes feed position 1.
    feedView.setFeedPosition(this.activity.getPullListView().getListView().getHeaderViewsCount() + position);
    if (feedData != null) {
      ((IFeedComponentUI)FeedComponentProxy.instance.getUiInterface()).bindFeedView(this.activity, feedView, feedData, false);
    }
    return feedView;
  }
  
  private void submitFeedTask(View view, int position, BusinessFeedData feedData)
  {
    QZoneFeedService.submitTask(new AdapterConfigCallBack(this, view, position, feedData));
  }
  
  /**
   * Both static accessors return the same activity field.
   */
  public static QZoneBaseFeedActivity getFeedActivity(QZoneEventTagFeedAdapter adapter)
  {
    return adapter.activity;
  }
  
  public static QZoneBaseFeedActivity getHostActivity(QZoneEventTagFeedAdapter adapter)
  {
    return adapter.activity;
  }
}
