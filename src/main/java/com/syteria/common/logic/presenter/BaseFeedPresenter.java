package com.syteria.common.logic.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.EventCenter;
import com.syteria.common.logic.FeedContract;
import com.syteria.common.logic.observer.BaseFeedObserver;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.protocol.QzoneGetFeedDetailRequest;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.feed.business.service.QZoneBaseFeedService;
import com.syteria.feed.utils.QZoneFeedUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import NS_MOBILE_FEEDS.mobile_detail_rsp;

import unnamed.DeleteFeedClickListener;
import unnamed.FeedCommentRequest;
import unnamed.FeedDetailPopupAction;

/**
 * Presenter of the feed list pages (QZoneBaseFeedActivity): runs the operations the page's
 * menus and result pages ask for on a feed and routes the feed events of the EventCenter
 * (through its observer) to the page.
 */
public class BaseFeedPresenter implements FeedContract.FeedsPresenInterface, IQZoneServiceListener
{
  /** Result code of reloadFeedWithType's answer. */
  public static final int MSG_RELOAD_FEED = 1000130;
  private static final int TASK_RELOAD_FEED = 1;

  protected final QZoneBaseFeedActivity activity;
  protected final FeedContract.IFeedView feedView;
  private BaseFeedObserver observer;
  private volatile boolean active;

  public BaseFeedPresenter(QZoneBaseFeedActivity activity, FeedContract.IFeedView feedView)
  {
    // Keeps a reference to MobileQQ for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.activity = activity;
    this.feedView = feedView;
    this.active = true;
  }

  /**
   * The observer that brings the EventCenter's feed events to this presenter; pages with their own
   * events override it.
   */
  protected BaseFeedObserver createObserver()
  {
    return new BaseFeedObserver(this);
  }

  /** The feed type of the page's list ("0", all feeds); pages of one kind of feed override it. */
  public String getFeedType()
  {
    return "0";
  }

  /** The source type of the page's list ("0", the friend feeds); pages override it. */
  public String getSourceType()
  {
    return "0";
  }

  /** False once the page is destroyed: answers arriving later are dropped. */
  public boolean isActive()
  {
    return this.active;
  }

  public Context getContext()
  {
    return this.activity;
  }

  public Handler getHandler()
  {
    return this.activity.getHandler();
  }

  public Handler getMainHandler()
  {
    return this.activity.getMainHandler();
  }

  public boolean isNetworkAvailable()
  {
    return this.activity.isNetworkAvailable();
  }

  @Override
  public void onRegister()
  {
    if (this.observer == null)
      this.observer = createObserver();
    this.observer.registerEvents();
  }

  @Override
  public void onDestroy()
  {
    this.active = false;
    if (this.observer != null)
      EventCenter.getInstance().removeObserver(this.observer);
  }

  /** Asks the server for the list again (the page's pull refresh). */
  @Override
  public void refresh()
  {
    this.activity.scheduleRefresh();
  }

  /** Shows the list again: its feeds changed in place. */
  public void refreshFeeds()
  {
    this.feedView.notifyFeedsChanged();
  }

  /** Hands the feeds the service keeps to the page again. */
  public void reloadCache()
  {
    QZoneBaseFeedService service = this.activity.getFeedService();
    if (service != null)
      service.reloadFeeds(getHandler());
  }

  /** Loads the list from the feed with this time on; 0 asks for the first page again. */
  public void loadFeedsFrom(long time)
  {
    QZoneBaseFeedService service = this.activity.getFeedService();
    if (time == 0L)
      refresh();
    else if (service != null)
      service.loadFeedsByKey(getHandler(), String.valueOf(time));
  }

  /** The page loads its next page (message -10000 of the list page). */
  @Override
  public void loadMore()
  {
    getHandler().sendEmptyMessage(-10000);
  }

  /** The answers of the services the page does not handle itself go to the page's result. */
  @Override
  public void handleMessage(Message message)
  {
    QZoneResult result = QZoneResult.unpack(message);
    if (result != null && isActive())
      this.feedView.onResult(result);
  }

  /** A page started for a result answered: the comment panel's text. */
  @Override
  public void handleActivityResult(int requestCode, Intent data)
  {
    if (data != null)
      handleIntent(data);
  }

  @Override
  public void handleResult(int resultCode, Intent data)
  {
    if (resultCode == Activity.RESULT_OK && data != null)
      handleIntent(data);
  }

  /** The comment panel's answer: a comment on the feed it names. */
  @Override
  public void handleIntent(Intent intent)
  {
    handleComment(intent);
  }

  /** Comments the panel's text ("contentIntentKey") on the feed of "cache_feedkey". */
  @Override
  public void handleComment(Intent data)
  {
    BusinessFeedData feed = findFeed(data.getStringExtra("cache_feedkey"));
    String content = data.getStringExtra("contentIntentKey");
    if (feed == null || TextUtils.isEmpty(content))
      return;
    FeedCommentRequest comment = new FeedCommentRequest();
    comment.appid = feed.getFeedCommInfo().appid;
    comment.ugcKey = feed.getFeedCommInfo().ugckey;
    comment.feedsKey = feed.getFeedCommInfo().feedskey;
    comment.clientKey = feed.getFeedCommInfo().clientkey;
    comment.cellId = feed.getIdInfo().cellId;
    comment.ownerUin = feed.getUser().uin;
    comment.content = content;
    comment.cacheKey = feed.getFeedCommInfo().feedskey;
    if (feed.getOperationInfo() != null)
      comment.busiParam = feed.getOperationInfo().busiParam;
    QZoneWriteOperationService.getInstance().addComment(getHandler(), comment);
  }

  /** Forwards the feed of "cache_feedkey" into the user's space with the panel's text. */
  @Override
  public void handleForward(Intent data)
  {
    BusinessFeedData feed = findFeed(data.getStringExtra("cache_feedkey"));
    if (feed != null)
      QZoneWriteOperationService.getInstance().forward(getHandler(), feed, data.getStringExtra("contentIntentKey"), 2, null, feed.getFeedCommInfo().feedskey, false, 0, false);
  }

  /** Shares the feed of "cache_feedkey" to the user's QQ friends. */
  @Override
  public void handleShare(Intent data)
  {
    BusinessFeedData feed = findFeed(data.getStringExtra("cache_feedkey"));
    if (feed != null)
    {
      this.activity.getOperateLogic(this.activity).setFeedData(feed);
      this.activity.getOperateLogic(this.activity).onShareToQQ();
    }
  }

  /** A reward was given on the feed of "cache_feedkey": the feed is fetched again. */
  @Override
  public void handleReward(Intent data)
  {
    reloadFeedOf(data);
  }

  @Override
  public void handleLikeDetailChanged(Intent data)
  {
    reloadFeedOf(data);
  }

  @Override
  public void handleLikeChanged(Intent data)
  {
    reloadFeedOf(data);
  }

  @Override
  public void handleLikeDetailSent(Intent data)
  {
    reloadFeedOf(data);
  }

  @Override
  public void handleLikeSent(Intent data)
  {
    reloadFeedOf(data);
  }

  @Override
  public void handleDetailPhotoChanged(int resultCode, Intent data)
  {
    if (resultCode == Activity.RESULT_OK)
      reloadFeedOf(data);
  }

  @Override
  public void handleDetailMemberAdded(int resultCode, Intent data)
  {
    if (resultCode == Activity.RESULT_OK)
      reloadFeedOf(data);
  }

  /** A feed the user liked shows its new state. */
  @Override
  public void onFeedLiked(BusinessFeedData feedData)
  {
    this.feedView.notifyFeedsChanged();
  }

  @Override
  public void onFeedViewClick(View view, BusinessFeedData feedData, int position, int elementType, int index, int extra)
  {
    this.feedView.onElementClicked(view, feedData, position, view != null ? view.getTag() : null);
  }

  /**
   * An entry of the feed's menu sheet: 0 detail, 1 pin, 17 and 34 add to and take out of the
   * favorites, 8 delete, 10 inform, 21 hide an ad.
   */
  @Override
  public void performFeedAction(BusinessFeedData feedData, int actionId, int enterFrom)
  {
    if (feedData == null)
      return;
    switch (actionId)
    {
    case 0:
      this.feedView.updateFeedAt(feedData, enterFrom, 0L);
      break;
    case 1:
      new FeedDetailPopupAction(this.activity).onClick(enterFrom, feedData);
      break;
    case 17:
      QZoneFeedUtil.performOp(3585, feedData, this.activity.getAppInterface(), this);
      break;
    case 34:
      QZoneFeedUtil.performOp(3586, feedData, this.activity.getAppInterface(), this);
      break;
    case 8:
      removeFeed(feedData);
      break;
    case 10:
      this.activity.getOperateLogic(this.activity).setFeedData(feedData);
      this.activity.getOperateLogic(this.activity).onInform();
      break;
    case 21:
      QZoneWriteOperationService.getInstance().hideFeed(enterFrom, feedData);
      break;
    default:
      break;
    }
  }

  @Override
  public void reloadFeed(BusinessFeedData feedData, int position, boolean fromCache, Object... args)
  {
    reloadFeedWithType(feedData, 1, !fromCache);
  }

  /**
   * Fetches one feed again; the new data replaces the old in the list (feed event 4 of the page's
   * service). Pages override it to ask with their own type.
   */
  public void reloadFeedWithType(BusinessFeedData feedData, int type, boolean forceReload)
  {
    if (feedData == null || feedData.getIdInfo() == null)
      return;
    QzoneGetFeedDetailRequest request = new QzoneGetFeedDetailRequest(feedData.getUser().uin, feedData.getFeedCommInfo().appid, feedData.getIdInfo().cellId, feedData.getIdInfo().subId, null, null, false);
    request.addParameter("type", type);
    request.addParameter("force", forceReload);
    QZoneTask task = new QZoneTask(request, getHandler(), this, TASK_RELOAD_FEED);
    task.addParameter("feed", feedData);
    QZoneBusinessLooper.getInstance().runTask(task);
  }

  @Override
  public void onTaskResponse(QZoneTask task)
  {
    if (task.mType != TASK_RELOAD_FEED)
      return;
    BusinessFeedData oldFeed = (BusinessFeedData) task.getParameter("feed");
    if (task.succeeded() && task.mRequest.rsp instanceof mobile_detail_rsp && ((mobile_detail_rsp) task.mRequest.rsp).detail_data != null)
    {
      BusinessFeedData feed = BusinessFeedData.createFrom(((mobile_detail_rsp) task.mRequest.rsp).detail_data);
      QZoneBaseFeedService service = this.activity.getFeedService();
      if (feed != null && service != null && oldFeed.getFeedCommInfo().ugckey != null)
      {
        Map<String, BusinessFeedData> updated = new HashMap<String, BusinessFeedData>();
        updated.put(oldFeed.getFeedCommInfo().ugckey, feed);
        service.notifyObservers(4, new ArrayList(), updated);
      }
    }
    task.sendResultMsg(task.getResult(MSG_RELOAD_FEED));
  }

  /** Deletes the feed after the user confirms it. */
  @Override
  public void removeFeed(BusinessFeedData feedData)
  {
    this.feedView.showDeleteConfirm(feedData, new DeleteFeedClickListener(this, feedData));
  }

  /** The confirmed delete: the server is asked and the page lets go of the feed. */
  public static void deleteFeed(BaseFeedPresenter presenter, BusinessFeedData feedData)
  {
    QZoneDetailService.getInstance().deleteFeed(feedData, presenter.getHandler());
    presenter.activity.removeFeed(feedData);
  }

  /** The feed's menu sheet (the page's updateFeed), opened from the feed's popup. */
  @Override
  public void showFeedMenu(View view, BusinessFeedData feedData, int position, boolean canDelete, boolean canShare, boolean canReport)
  {
    this.feedView.updateFeed(feedData, position);
  }

  @Override
  public void updateFeedItem(BusinessFeedData feedData, int position, int type)
  {
    this.feedView.notifyFeedsChanged();
  }

  /** The follow state of uin changed: the feeds show it. */
  protected void updateFollowState(long uin, boolean isFollow)
  {
    QZoneBaseFeedService service = this.activity.getFeedService();
    if (service == null)
      return;
    this.feedView.notifyFeedsChanged();
  }

  /**
   * A feed element was tapped. The feedback entry (the feed popup's "not interested") hides the
   * feed at position from the user's lists.
   */
  @Override
  public void onElementClick(View view, FeedElement element, int position, Object data)
  {
    if (element == FeedElement.FEEDBACK)
    {
      BusinessFeedData feed = getFeedItem(position);
      if (feed != null)
        QZoneWriteOperationService.getInstance().hideFeed(position, feed);
    }
  }

  /** The feed at position of the page's list, or null. */
  public BusinessFeedData getFeedItem(int position)
  {
    if (this.activity.getFeedAdapter() == null || position < 0 || position >= this.activity.getFeedAdapter().getCount())
      return null;
    Object item = this.activity.getFeedAdapter().getItem(position);
    return item instanceof BusinessFeedData ? (BusinessFeedData) item : null;
  }

  @Override
  public boolean onElementTouch(FeedElement element, Object data, View view, CellTextView.OnTextOperater operater)
  {
    return false;
  }

  private void reloadFeedOf(Intent data)
  {
    if (data != null)
    {
      BusinessFeedData feed = findFeed(data.getStringExtra("feedskey"));
      if (feed != null)
        reloadFeed(feed, 0, false);
    }
  }

  /** The feed of the page's list with this feed key, or null. */
  protected BusinessFeedData findFeed(String feedsKey)
  {
    if (feedsKey == null || this.activity.getFeedAdapter() == null)
      return null;
    for (int i = 0; i < this.activity.getFeedAdapter().getCount(); i++)
    {
      Object item = this.activity.getFeedAdapter().getItem(i);
      if (item instanceof BusinessFeedData && feedsKey.equals(((BusinessFeedData) item).getFeedCommInfo().feedskey))
        return (BusinessFeedData) item;
    }
    return null;
  }
}
