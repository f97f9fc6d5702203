/*
 * Feeds a friend-feed ListView. setData replaces the feed list, checks whether its first item is a
 * top container feed and stores that answer in FeedEnv; getView then picks a view type for each
 * position and either builds a holder-based secret-feed view or creates or reuses an AbsFeedView
 * and binds the feed to it. After binding, work goes to the "BackGround_HandlerThread" handler
 * thread and to QZoneFeedService. Those tasks get this adapter and call back through the static
 * helpers to reach the activity and the private report methods. The activity is shared state that
 * supplies click listeners, alpha and the list's header count.
 */
package com.syteria.feed.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.app.ResourcePreloader;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.activities.base.QZoneBaseFeedAdapter;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.util.QZLog;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.TimeCostTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.FeedConfigCallback;
import unnamed.FeedDataBindTask;
import unnamed.MoodFeedRecycleListener;
import unnamed.FriendFeedExposureTask;

public class QZoneFriendFeedAdapter
  extends QZoneBaseFeedAdapter
{
  /**
   * Holds the same object as context. The static accessors return it to the listener and the
   * tasks.
   */
  private QZoneFriendFeedActivity activity;
  private Context context;
  /**
   * Built with this adapter and installed on the list by the constructor, so recycled rows reach
   * the listener with adapter access.
   */
  private AbsListView.RecyclerListener recyclerListener = new MoodFeedRecycleListener(this);
  
  /**
   * These static helpers give other classes (the recycle listener and the background tasks) access
   * to activity and to the private report methods.
   */
  public static QZoneBaseFeedActivity getBaseActivity(QZoneFriendFeedAdapter adapter)
  {
    return adapter.activity;
  }
  
  public static void notifySpecialCareExposure(QZoneFriendFeedAdapter adapter, BusinessFeedData feed)
  {
    adapter.reportSpecialCareExposure(feed);
  }
  
  public static QZoneBaseFeedActivity getBaseActivityForListener(QZoneFriendFeedAdapter adapter)
  {
    return adapter.activity;
  }
  
  public static void notifyCardRecommendExposure(QZoneFriendFeedAdapter adapter, BusinessFeedData feed)
  {
    adapter.reportCardRecommend(feed);
  }
  
  public static QZoneBaseFeedActivity getBaseActivityForTask(QZoneFriendFeedAdapter adapter)
  {
    return adapter.activity;
  }
  
  public static void notifyFeedExposure(QZoneFriendFeedAdapter adapter, BusinessFeedData feed)
  {
    // Goes through superReportFeedExposure because outside classes cannot call the superclass's
    // handleFeedData on this adapter directly.
    adapter.superReportFeedExposure(feed);
  }
  
  public static void notifyFeedPosition(QZoneFriendFeedAdapter adapter, BusinessFeedData feed)
  {
    adapter.reportFeedPosition(feed);
  }
  
  /**
   * paramListView must be non-null, because its recycler listener is set here.
   */
  public QZoneFriendFeedAdapter(QZoneFriendFeedActivity paramQZoneFriendFeedActivity, ListView paramListView)
  {
    super(paramQZoneFriendFeedActivity);
    // keeps a class reference so the verifier does not pre-verify this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.context = paramQZoneFriendFeedActivity;
    this.activity = paramQZoneFriendFeedActivity;
    paramListView.setRecyclerListener(this.recyclerListener);
  }
  
  @Override
  public void setData(List paramList)
  {
    // Passes true so the list redraws right away.
    setData(paramList, true);
  }
  
  @Override
  public void setData(List paramList, boolean paramBoolean)
  {
    // The list is created lazily, then cleared and refilled. A null or empty input leaves it empty
    // rather than null, which later size checks rely on.
    if (this.feedList == null) {
      this.feedList = new ArrayList();
    }
    this.feedList.clear();
    if ((paramList != null) && (paramList.size() > 0)) {
      this.feedList.addAll(paramList);
    }
    // Runs after the list is replaced but before the first item is checked for a top container.
    refreshFeeds();
    boolean bool2;
    if (this.feedList.size() > 0)
    {
      BusinessFeedData localObject = (BusinessFeedData)this.feedList.get(0);
      // The first item counts as a top container only if it is one of these five kinds; any other
      // first feed sets the flag to false.
      if ((!localObject.isCardFriendsRecommendContainerFeed()) && (!localObject.isSpecialCareInContainerFeed()) && (!localObject.isFriendBirthdayContainerFeed()) && (!localObject.isFriendAnniversaryFeed()) && (!localObject.isRecomEventTagFeed()))
      {
        bool2 = false;
      }
      else if (FeedEnv.isTopContainerFeedHidden())
      {
        // When FeedEnv hides top containers, the container is dropped from the list itself, so
        // every later position shifts down by one.
        this.feedList.remove(localObject);
        bool2 = false;
      }
      else
      {
        // Example: for [container, A, B], A gets feedType 4097 and its feedskey becomes the first
        // normal key. For [container] alone nothing is marked, but the flag is still true.
        if (this.feedList.size() > 1)
        {
          BusinessFeedData nextFeed = (BusinessFeedData)this.feedList.get(1);
          if ((nextFeed != null) && (nextFeed.getFeedCommInfo() != null))
          {
            // the feed right after the container is marked with its own type
            nextFeed.feedType = 4097;
            FeedEnv.getInstance().setFirstNormalFeedKey(nextFeed.getFeedCommInfo().feedskey);
          }
        }
        bool2 = true;
      }
      // The activity hears of updates only when the list is non-empty.
      if (this.activity != null) {
        this.activity.onFeedsUpdated();
      }
    }
    else
    {
      bool2 = false;
    }
    // Written on every call, including an empty list, so a true flag from an earlier list is
    // cleared.
    FeedEnv.getInstance().setHasTopContainerFeed(Boolean.valueOf(bool2));
    // Passing false lets the caller change the list further before one notifyDataSetChanged.
    if (paramBoolean) {
      notifyDataSetChanged();
    }
    // The banner manager is told on every call, even when the list is empty and notification was
    // deferred.
    HotBannerManager.getInstance(this.activity).onFeedsRefreshed();
  }
  
  /**
   * Returns a new list with the same feed objects, or null if setData was never called.
   */
  public List copyFeedList()
  {
    if (this.feedList != null)
    {
      ArrayList localArrayList = new ArrayList();
      localArrayList.addAll(this.feedList);
      return localArrayList;
    }
    return null;
  }
  
  public View getSecretFeedView(int position, View convertView)
  {
    QzoneSecretFeedViewHolder viewHolder = null;
    // A recycled view is reused only if its tag is a secret-feed holder; otherwise a fresh layout
    // is inflated.
    if ((convertView != null) && ((convertView.getTag() instanceof QzoneSecretFeedViewHolder)))
    {
      viewHolder = (QzoneSecretFeedViewHolder)convertView.getTag();
    }
    else
    {
      try
      {
        convertView = LayoutInflater.from(this.context).inflate(2130968658, null);
      }
      catch (Exception localException)
      {
        // If inflation fails, no holder is made and null is returned as the row view.
        convertView = null;
      }
      if (convertView != null)
      {
        // The holder gets the absolute list position, which includes header views.
        viewHolder = new QzoneSecretFeedViewHolder(this.activity, convertView, activity.getListContainer().getListView().getHeaderViewsCount() + position);
        convertView.setTag(viewHolder);
      }
    }
    // Binding happens only when a holder exists, the position is inside the list and the feed is
    // present.
    BusinessFeedData localBusinessFeedData = getFeedData(position);
    if ((viewHolder != null) && (position < this.feedList.size()) && (localBusinessFeedData != null) && (position < this.feedList.size())) {
      viewHolder.bind(localBusinessFeedData, position, this.activity.getAlphaValue());
    }
    return convertView;
  }
  
  private void prefetchFeed(View convertView, int position, BusinessFeedData feed)
  {
    // Hands the row view, position and feed to a callback run by QZoneFeedService.
    FeedConfigCallback localFeedConfigCallback = new FeedConfigCallback(this, convertView, position, feed);
    QZoneFeedService.submitTask(localFeedConfigCallback);
  }
  
  @Override
  public int getItemViewType(int position)
  {
    // The order of checks decides the type. A feed that is both a recommended event tag and secret
    // returns 7. Any container kind in the first group returns 2 before the other checks run. A
    // null feed returns 0.
    BusinessFeedData localObject = getFeedData(position);
    if (localObject != null)
    {
      if ((localObject.isMultiAdvContainerFeed()) || (localObject.isSpecialCareInContainerFeed()) || (localObject.isFriendLikeContainer()) || (localObject.isFriendBirthdayContainerFeed()) || (localObject.isRecommendLiveShowContainerFeed()) || (localObject.isCardFriendsRecommendContainerFeed()) || (localObject.isCardSchoolRecommendContainerFeed()) || (localObject.isCardFollowMoreRecommendContainerFeed())) {
        return 2;
      }
      if (localObject.isRecomEventTagFeed()) {
        return 7;
      }
      if (localObject.isSecretFeed()) {
        return 6;
      }
      if (localObject.getFeedCommInfo().isBizRecomFeeds()) {
        return 1;
      }
      if (localObject.isFunctionGuideFeed()) {
        return 4;
      }
      if (localObject.isFriendAnniversaryFeed()) {
        return 5;
      }
    }
    return 0;
  }
  
  @Override
  public int getViewTypeCount()
  {
    // Covers types 0 to 7, so the ListView keeps a separate recycle pool for each type.
    return 8;
  }
  
  private AbsFeedView createFeedView(Context context, int type, int position, BusinessFeedData feed)
  {
    AbsFeedView feedView;
    // Types 2 and 3 share the container path. Exposure for them is reported when a view is
    // created, not when a recycled one is reused.
    if ((2 != type) && (3 != type))
    {
      if (7 == type)
      {
        feedView = ((IFeedComponentUI)FeedComponentProxy.INSTANCE.getUiInterface()).createSimpleFeedViewFor(context, feed);
      }
      else if (1 == type)
      {
        feedView = ((IFeedComponentUI)FeedComponentProxy.INSTANCE.getUiInterface()).createFeedViewFor(context, feed);
      }
      else if (4 == type)
      {
        feedView = ((IFeedComponentUI)FeedComponentProxy.INSTANCE.getUiInterface()).createFeedView(context);
        CellGuiding cellGuiding = feed.getCellGuiding();
        // A guiding_type of 4 gets an extra exposure report on top of the general guiding
        // exposure.
        if ((cellGuiding != null) && (cellGuiding.guiding_type == 4)) {
          MiscReportUtils.reportGuiding(cellGuiding, "report_exposure");
        }
        MiscReportUtils.reportGuidingExposure(cellGuiding);
      }
      else if (5 == type)
      {
        feedView = ((IFeedComponentUI)FeedComponentProxy.INSTANCE.getUiInterface()).createSimpleFeedView(context);
        // Type 5 reports guiding exposure only when the feed is non-null.
        if (feed != null) {
          MiscReportUtils.reportGuidingExposure(feed.getCellGuiding());
        }
      }
      else
      {
        // Type 0 and any other type get the styled view, which uses the activity's click listener
        // and list mode.
        feedView = ((IFeedComponentUI)FeedComponentProxy.INSTANCE.getUiInterface()).createFeedViewWithStyle(context, activity.getElementClickListener(), false, false, activity.listMode);
      }
    }
    else
    {
      feedView = ((IFeedComponentUI)FeedComponentProxy.INSTANCE.getUiInterface()).createFeedViewFor(context, feed);
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new FeedDataBindTask(this, feed));
      MiscReportUtils.reportContainerFeedExposure(feed);
    }
    return feedView;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // The trace step ends only on the AbsFeedView path further down.
    TimeCostTrace.getTrace("qzone_launch").startStep("getView," + position + ",id:" + (convertView == null ? "" : convertView));
    BusinessFeedData localBusinessFeedData = getFeedData(position);
    if (localBusinessFeedData != null)
    {
      // A feed is marked as following a follow guide when the feed before it has cellFollowGuide.
      // The mark is set here but never cleared.
      if (position > 0)
      {
        BusinessFeedData localBusinessFeedData1 = getFeedData(position - 1);
        if ((localBusinessFeedData1 != null) && (localBusinessFeedData1.cellFollowGuide != null)) {
          localBusinessFeedData.isAfterFollowGuide = true;
        }
      }
      // The preloaded context is used first; the adapter's own context is the fallback, with a
      // warning logged.
      Context localContext = ResourcePreloader.getInstance().getPreloadContext();
      if (localContext == null)
      {
        localContext = this.context;
        QZLog.warn("QZoneFriendFeedAdapter", "context==null");
      }
      if (getItemViewType(position) == 6)
      {
        // Secret feeds of view type 6 use their own holder-based view and skip the AbsFeedView path below.
        convertView = getSecretFeedView(position, convertView);
      }
      else
      {
        AbsFeedView feedView;
        // A new view is built only without a convertView. Otherwise the recycled view is cast to
        // AbsFeedView, relying on the ListView to hand back a view from the same type's pool.
        if (convertView == null)
        {
          if (getItemViewType(position) == 6)
          {
            convertView = getSecretFeedView(position, convertView);
            return convertView;
          }
          feedView = createFeedView(localContext, getItemViewType(position), position, localBusinessFeedData);
          if (feedView != null) {
            feedView.setOnFeedElementClickListener(activity.getElementClickListener());
          }
        }
        else
        {
          if (getItemViewType(position) == 6)
          {
            QZLog.debug("secret", "return convert");
            return convertView;
          }
          feedView = (AbsFeedView)convertView;
          feedView.setOnFeedElementClickListener(activity.getElementClickListener());
        }
        // For type 7 the report flag is "1" when there is exactly one recommended feed and "2"
        // otherwise.
        if ((feedView != null) && (getItemViewType(position) == 7) && (localBusinessFeedData.getRecBusinessFeedDatas() != null))
        {
          if (localBusinessFeedData.getRecBusinessFeedDatas().size() == 1) {
            ClickReport.reportStringsFlag("302", "557", "1", true);
          } else {
            ClickReport.reportStringsFlag("302", "557", "2", true);
          }
        }
        // Gets the recycled view, or null for a newly created row, not the new AbsFeedView.
        prefetchFeed(convertView, position, localBusinessFeedData);
        // Position is offset by the header count to match the list's absolute position.
        feedView.setFeedPosition(activity.getListContainer().getListView().getHeaderViewsCount() + position);
        if (localBusinessFeedData != null)
        {
          // FeedEnv's first-feed-showing flag follows the last bound position: true only for
          // position 0.
          if (position == 0)
          {
            QZLog.info("Feeds", 1, "--getView--feedkey--" + localBusinessFeedData.getFeedCommInfo().feedskey);
            FeedEnv.getInstance().setFirstFeedShowing(true);
          }
          else
          {
            FeedEnv.getInstance().setFirstFeedShowing(false);
          }
          // hasCalculate guards preCalculate, so each feed object is computed once however often
          // it is bound.
          if ((localBusinessFeedData != null) && (!localBusinessFeedData.hasCalculate)) {
            localBusinessFeedData.preCalculate();
          }
          // feedData and position are set on the view before bindFeedView, so binding and later
          // tasks see this row's feed.
          feedView.feedData = localBusinessFeedData;
          feedView.position = position;
          ((IFeedComponentUI)FeedComponentProxy.INSTANCE.getUiInterface()).bindFeedView(activity, feedView, localBusinessFeedData, false);
          FLog.debug("DebugFeedView", "friendfeedAdapter getView pos:" + position + " ugckey:" + (localBusinessFeedData != null ? localBusinessFeedData.getFeedCommInfo().ugckey : "N/A") + " feeddview:" + feedView.hashCode());
          // The exposure task is posted only after the view has been bound.
          postFeedViewTask(localBusinessFeedData, feedView, position);
        }
        feedView.setFocusable(true);
        if (activity != null)
        {
          // Alpha follows the activity's current value each time a row is bound.
          feedView.setNeedFillBlackArea(true);
          feedView.setAlpha(activity.getAlphaValue());
        }
        TimeCostTrace.getTrace("qzone_launch").endStep("getView," + position + ",id:" + (convertView == null ? "" : convertView));
        convertView = feedView;
      }
    }
    return convertView;
  }
  
  private void postFeedViewTask(BusinessFeedData feed, View convertView, int position)
  {
    // The task gets this adapter so it can reach the activity and the report methods through the
    // static helpers.
    QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new FriendFeedExposureTask(this, feed, convertView, position));
  }
  
  private void reportFeedPosition(BusinessFeedData feed)
  {
    if ((feed != null) && (feed.getFeedCommInfo() != null))
    {
      // The position report is sent only when feedsAttr has the 0x800000 bit: for example 0x800001
      // & 0x800000 is non-zero, so the map report is sent. Otherwise only appid 6300 gets the
      // fixed report.
      if ((feed.getFeedCommInfo().feedsAttr & 0x800000) > 0)
      {
        Map localMap = new HashMap();
        localMap.put("report_posi_way", "1");
        localMap.put("report_posi", Integer.toString(1));
        if ((feed.getOperationInfo() != null) && (feed.getOperationInfo().busiParam != null))
        {
          // Extra report info is read from busiParam key 77 and added only when non-empty.
          String extendReportInfo = (String)feed.getOperationInfo().busiParam.get(77);
          if (!TextUtils.isEmpty(extendReportInfo)) {
            localMap.put("extend_report_info", extendReportInfo);
          }
        }
        ClickReport.report(0, localMap, true);
      }
      else if (feed.getFeedCommInfo().appid == 6300)
      {
        ClickReport.report("", "", "", new int[] { 302, 28, 1 });
      }
    }
  }
  
  private void reportSpecialCareExposure(BusinessFeedData feed)
  {
    // Only special-care container feeds are reported; other feeds do nothing here.
    if (feed.isSpecialCareInContainerFeed()) {
      ClickReport.report("568", "1", "2", "独立版", true);
    }
  }
  
  private void reportCardRecommend(BusinessFeedData feed)
  {
    // The friends report is sent on its own; school and follow-more each build one PF00064 record,
    // and school is checked first.
    if (feed.isCardFriendsRecommendContainerFeed()) {
      ClickReport.reportStringsFlag("569", "1", "2", true);
    }
    LpReportInfo_pf00064 localObject = null;
    if (feed.isCardSchoolRecommendContainerFeed()) {
      localObject = new LpReportInfo_pf00064("650", "1");
    } else if (feed.isCardFollowMoreRecommendContainerFeed()) {
      localObject = new LpReportInfo_pf00064("645", "1");
    }
    if (localObject != null) {
      LpReportManager.getInstance().reportToPF00064(localObject, false, false);
    }
  }
  
  public void removeCardFollowMore(BusinessFeedData targetFeed)
  {
    // Removes the feed only if it is a follow-more container, then refreshes the list.
    if ((this.feedList != null) && (targetFeed != null) && (targetFeed.isCardFollowMoreRecommendContainerFeed()))
    {
      this.feedList.remove(targetFeed);
      notifyDataSetChanged();
    }
  }
  
  public void insertCardFollowMoreAfter(BusinessFeedData targetFeed, BusinessFeedData feed)
  {
    if ((this.feedList != null) && (targetFeed != null) && (feed != null))
    {
      // indexOf finds the first equal entry. For example, a target at index 3 puts the new feed at
      // 4. Nothing happens if the target is absent or the feed is not a follow-more container.
      int i = this.feedList.indexOf(targetFeed);
      if ((i >= 0) && (feed.isCardFollowMoreRecommendContainerFeed()))
      {
        this.feedList.add(i + 1, feed);
        notifyDataSetChanged();
      }
    }
  }
  
  private void superReportFeedExposure(BusinessFeedData feed)
  {
    // Lets notifyFeedExposure reach the superclass's handleFeedData for this feed.
    super.handleFeedData(feed);
  }
}
