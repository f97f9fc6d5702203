package com.syteria.feed.business.service;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.model.EventTagFeedCoverData;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.widget.RapidCommentExpressionInfo;

import android.os.Handler;
import android.os.Message;

import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.media.image.ImageLoader;

import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import unnamed.FeedPreloadConfigTask;
import unnamed.FriendFeedDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * The friend feed's service: drops the fake feed a page put in front of the list and forwards a
 * feed with a rapid-comment expression.
 */
public class QZoneFeedService
  extends QZoneBaseFeedService
  implements IQZoneServiceListener
{
  private static final String CMD_FEEDS = "getActiveFeeds";
  private static final String CMD_EVENT_TAG_FEEDS = "getEventTagFeeds";
  static final int TASK_REFRESH = 4;
  private static final int TASK_MORE = 5;
  private static final String CMD_FORWARD = "forward";
  private static final int TASK_FORWARD = 1;
  private static final String CMD_MORE_COMMENTS = "getMoreComments";
  private static final int TASK_MORE_COMMENTS = 2;
  private static final String CMD_UNREAD_FOLLOW_FEEDS = "getUnreadFollowFeeds";
  private static final int TASK_UNREAD_FOLLOW_FEEDS = 3;
  private static final String CMD_PASSIVE_FEEDS = "getPassiveFeeds";
  private static final int TASK_PASSIVE_FEEDS = 6;
  /**
   * Message code of the answer to requestPassive: arg1 is its result code (0 when it came).
   */
  public static final int MSG_PASSIVE_FEEDS = 999911;
  /**
   * Message code of the answer to loadMoreComments; the feed's comments are then unfolded.
   */
  public static final int MSG_MORE_COMMENTS = 1000120;
  private static volatile QZoneFeedService instance;
  /** The memory banner over the home page feeds: whether there is one, its texts and jump url. */
  public static boolean hasMemoryInfo;
  public static String memoryTitle;
  public static String memorySubtitle;
  public static String memoryJumpUrl;
  /** Feeds older than this time are the memories the banner is shown over. */
  public static Long memoryStartTime = Long.valueOf(0L);
  /** The page the next load-more asks for, as the server's last answer named it. */
  private String attachInfo;
  private boolean hasMoreFeeds = true;
  private volatile boolean running;
  /**
   * The event tag whose feeds this service asks for (an event tag page's own service), or null
   * for the friend feed; its feeds are kept here, not in the friend feed's list.
   */
  private String eventTagKey;
  private final List eventTagFeeds = new ArrayList();
  /** Urls handed to the image loader by the preloads and not cancelled since. */
  private final List<String> preloadingUrls = new ArrayList<String>();

  public QZoneFeedService()
  {
    // Dalvik class-verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public static QZoneFeedService getInstance()
  {
    if (instance == null)
      synchronized (QZoneFeedService.class)
      {
        if (instance == null)
          instance = new QZoneFeedService();
      }
    return instance;
  }

  /**
   * Reads off the UI thread whether feed preloading is on and tells the callback.
   */
  public static void submitTask(GetConfigCallBack callback)
  {
    QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new FeedPreloadConfigTask(callback));
  }

  /**
   * Removes the fake feed with this feed key from the friend feed list.
   */
  public void removeFakeFeed(String feedKey)
  {
    if (feedKey == null)
      return;
    List feeds = FriendFeedDataManager.getInstance().getFeedList();
    Iterator it = feeds.iterator();
    while (it.hasNext())
    {
      BusinessFeedData feed = (BusinessFeedData) it.next();
      if (feed != null && feed.getFeedCommInfo() != null && feedKey.equals(feed.getFeedCommInfo().feedskey))
        it.remove();
    }
  }

  /**
   * Forwards the feed to the user's own space together with the chosen rapid-comment expression;
   * entry names where the forward was started.
   */
  public void forwardWithExpression(BusinessFeedData feedData, String content, String cacheKey, Map busiParam, boolean withComment, long targetUin, boolean showLoading, RapidCommentExpressionInfo expression, int entry)
  {
    QZoneRequest request = new QZoneRequest(CMD_FORWARD);
    request.addParameter("ugckey", feedData.getFeedCommInfo().ugckey);
    request.addParameter("appid", feedData.getFeedCommInfo().appid);
    request.addParameter("ownuin", feedData.getUser().uin);
    request.addParameter("cellid", feedData.getIdInfo().cellId);
    request.addParameter("content", content);
    request.addParameter("busi_param", busiParam != null ? busiParam : feedData.getOperationInfo().busiParam);
    request.addParameter("with_comment", withComment);
    request.addParameter("target_uin", targetUin);
    request.addParameter("expression_id", expression.expressionId);
    request.addParameter("entry", entry);
    QZoneTask task = new QZoneTask(request, null, this, TASK_FORWARD);
    task.addParameter("cacheKey", cacheKey);
    task.addParameter("showLoading", showLoading);
    QZoneBusinessLooper.getInstance().runTask(task);
  }

  /**
   * Asks for the comments of a feed that are not in the list yet, after those it holds; the answer
   * goes to handler under MSG_MORE_COMMENTS.
   */
  public void loadMoreComments(BusinessFeedData feedData, Handler handler)
  {
    QZoneRequest request = new QZoneRequest(CMD_MORE_COMMENTS);
    request.addParameter("uin", feedData.getUser().uin);
    request.addParameter("appid", feedData.getFeedCommInfo().appid);
    request.addParameter("ugckey", feedData.getFeedCommInfo().ugckey);
    request.addParameter("feedskey", feedData.getFeedCommInfo().feedskey);
    request.addParameter("start", feedData.getCommentInfo().comments == null ? 0 : feedData.getCommentInfo().comments.size());
    QZoneTask task = new QZoneTask(request, handler, this, TASK_MORE_COMMENTS);
    task.addParameter("feedskey", feedData.getFeedCommInfo().feedskey);
    task.extraData.put("feed", feedData);
    QZoneBusinessLooper.getInstance().runTask(task);
  }

  /**
   * Asks for the feeds of the followed users the user has not seen yet, which a follow guide
   * feed opens; while they load the guide shows status 1. A failed request sets the guide back to
   * 0 so it can be tapped again.
   */
  public void requestUnreadFollowFeeds(BusinessFeedData feedData)
  {
    QZoneRequest request = new QZoneRequest(CMD_UNREAD_FOLLOW_FEEDS);
    request.addParameter("feedskey", feedData.getFeedCommInfo().feedskey);
    if (feedData.cellFollowGuide != null)
      request.addParameter("attachInfo", feedData.cellFollowGuide.attach_info);
    QZoneTask task = new QZoneTask(request, null, this, TASK_UNREAD_FOLLOW_FEEDS);
    task.extraData.put("feed", feedData);
    QZoneBusinessLooper.getInstance().runTask(task);
  }

  @Override
  public void refresh(Handler handler)
  {
    refreshFeeds(handler, null);
  }

  /**
   * Asks for the first page of the friend feeds; the answer replaces the list and comes back to
   * handler as 999902.
   */
  @Override
  public void refreshFeeds(Handler handler, Map params)
  {
    QZoneRequest request = new QZoneRequest(CMD_FEEDS);
    request.addParameter("refer_params", params);
    runFeedsTask(request, handler, TASK_REFRESH);
  }

  /**
   * Asks for the first page of the feeds of one event tag (an event tag page's own service); the
   * answer replaces this service's list and comes back to handler as 999902.
   */
  public void refreshFeeds(Handler handler, String attachInfo, String eventTagKey)
  {
    this.eventTagKey = eventTagKey;
    QZoneRequest request = new QZoneRequest(CMD_EVENT_TAG_FEEDS);
    request.addParameter("event_tag", eventTagKey);
    request.addParameter("attach_info", attachInfo);
    runFeedsTask(request, handler, TASK_REFRESH);
  }

  /**
   * Asks for the page after the feeds in the list; the answer is added after them and comes back
   * to handler as 999903. Nothing is asked when the server said no more follow.
   */
  @Override
  public void loadFeeds(Handler handler)
  {
    if (!hasMoreFeeds)
      return;
    QZoneRequest request = new QZoneRequest(eventTagKey != null ? CMD_EVENT_TAG_FEEDS : CMD_FEEDS);
    if (eventTagKey != null)
      request.addParameter("event_tag", eventTagKey);
    request.addParameter("attach_info", attachInfo);
    runFeedsTask(request, handler, TASK_MORE);
  }

  /**
   * Asks for the feeds from the one with this feed key on, as a first page.
   */
  @Override
  public void loadFeedsByKey(Handler handler, String key)
  {
    QZoneRequest request = new QZoneRequest(CMD_FEEDS);
    request.addParameter("feedskey", key);
    runFeedsTask(request, handler, TASK_REFRESH);
  }

  /**
   * Hands the feeds the list holds to the pages again (load type 0, from the kept list).
   */
  @Override
  public void reloadFeeds(Handler handler)
  {
    notifyObservers(1, new ArrayList(feedList()), 0);
  }

  @Override
  public boolean hasMore()
  {
    return hasMoreFeeds;
  }

  /** Whether the page may ask for the next page as its list scrolls. */
  public boolean isLoadMoreEnabled()
  {
    return true;
  }

  /** How many feeds this service's list holds. */
  public int getFeedCount()
  {
    return feedList().size();
  }

  /** The page is gone: its feeds and unfinished preloads are dropped. */
  public void destroy()
  {
    eventTagFeeds.clear();
    cancelPreload();
  }

  private List feedList()
  {
    return eventTagKey != null ? eventTagFeeds : FriendFeedDataManager.getInstance().getFeedList();
  }

  @Override
  public boolean isRunning()
  {
    return running;
  }

  private void runFeedsTask(QZoneRequest request, Handler handler, int type)
  {
    running = true;
    requestType = type == TASK_REFRESH ? 1 : 2;
    QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, handler, this, type));
  }

  /**
   * Puts an answered page of feeds into the list and tells the pages: event 1 with the whole list
   * and the load type (1 refresh, 2 more). A tag feeds answer's cover goes to the tag page as
   * event 28 of "EventTagFeed".
   */
  private void onFeedsResponse(QZoneTask task)
  {
    running = false;
    boolean refresh = task.mType == TASK_REFRESH;
    QZoneResult result = task.getResult(refresh ? 999902 : 999903);
    mobile_feeds_rsp rsp = task.mRequest.rsp instanceof mobile_feeds_rsp ? (mobile_feeds_rsp) task.mRequest.rsp : null;
    if (task.succeeded() && rsp != null)
    {
      List feeds = feedList();
      if (refresh)
        feeds.clear();
      if (rsp.all_feeds_data != null)
        for (single_feed item : rsp.all_feeds_data)
        {
          BusinessFeedData feedData = BusinessFeedData.createFrom(item, 1);
          if (feedData != null)
            feeds.add(feedData);
        }
      attachInfo = rsp.attach_info;
      hasMoreFeeds = rsp.hasmore == 1;
      result.getBundle().putLong("newCnt", rsp.newcount);
      result.getBundle().putBoolean("autoLoad", rsp.auto_load == 1);
      notifyObservers(1, new ArrayList(feeds), refresh ? 1 : 2);
      if (eventTagKey != null && rsp.event_tag != null)
        EventCenter.getInstance().post("EventTagFeed", 28, new Object[] { EventTagFeedCoverData.create(rsp.event_tag) });
    }
    result.getBundle().putBoolean("hasMore", hasMoreFeeds);
    task.sendResultMsg(result);
  }

  /**
   * Preloads the pictures of the feeds at list positions start to end.
   */
  public void preloadPhotos(int start, int end)
  {
    List feeds = feedList();
    for (int i = start; i <= end && i < feeds.size(); i++)
    {
      BusinessFeedData feed = (BusinessFeedData) feeds.get(i);
      if (feed != null && feed.getPictureInfo() != null && feed.getPictureInfo().pics != null)
        for (PictureItem pic : feed.getPictureInfo().pics)
          if (pic != null && pic.currentUrl != null)
            preload(pic.currentUrl.url);
    }
  }

  /**
   * Preloads the avatars of the authors of the feeds at list positions start to end.
   */
  public void preloadAvatars(int start, int end)
  {
    List feeds = feedList();
    for (int i = start; i <= end && i < feeds.size(); i++)
    {
      BusinessFeedData feed = (BusinessFeedData) feeds.get(i);
      if (feed != null && feed.getUser() != null)
        preload(feed.getUser().logo);
    }
  }

  /**
   * Preloads the video covers of the feeds at list positions start to end.
   */
  public void preloadCovers(int start, int end)
  {
    List feeds = feedList();
    for (int i = start; i <= end && i < feeds.size(); i++)
    {
      BusinessFeedData feed = (BusinessFeedData) feeds.get(i);
      if (feed != null && feed.getVideoInfo() != null && feed.getVideoInfo().coverUrl != null)
        preload(feed.getVideoInfo().coverUrl.url);
    }
  }

  /**
   * Preloads everything the feeds at list positions start to end show (pictures, avatars, video
   * covers).
   */
  public void preloadFeeds(int start, int end)
  {
    preloadPhotos(start, end);
    preloadAvatars(start, end);
    preloadCovers(start, end);
  }

  private void preload(String url)
  {
    if (url == null || url.length() == 0)
      return;
    synchronized (preloadingUrls)
    {
      preloadingUrls.add(url);
    }
    ImageLoader.getInstance(BaseApplicationImpl.getContext()).preloadImage(url, null);
  }

  /**
   * Cancels the preloads that have not finished yet.
   */
  public void cancelPreload()
  {
    synchronized (preloadingUrls)
    {
      for (String url : preloadingUrls)
        ImageLoader.getInstance(BaseApplicationImpl.getContext()).cancel(url, null, null);
      preloadingUrls.clear();
    }
  }

  /**
   * Asks ahead for the first page of my feed (the likes and comments given on my feeds); the end
   * goes to handler as MSG_PASSIVE_FEEDS.
   */
  public void requestPassive(Handler handler)
  {
    QZoneBusinessLooper.getInstance().runTask(new QZoneTask(new QZoneRequest(CMD_PASSIVE_FEEDS), handler, this, TASK_PASSIVE_FEEDS));
  }

  /**
   * A forward's answer changes nothing in the list; nobody waits for it. The answer to a comment
   * request goes to the handler that asked.
   */
  @Override
  public void onTaskResponse(QZoneTask task)
  {
    if (task.mType == TASK_REFRESH || task.mType == TASK_MORE)
    {
      onFeedsResponse(task);
      return;
    }
    if (task.mType == TASK_PASSIVE_FEEDS && task.getHandler() != null)
    {
      Message.obtain(task.getHandler(), MSG_PASSIVE_FEEDS, task.mResultCode, 0).sendToTarget();
    }
    if (task.mType == TASK_UNREAD_FOLLOW_FEEDS)
    {
      BusinessFeedData feedData = (BusinessFeedData) task.extraData.get("feed");
      if (!task.succeeded() && feedData != null && feedData.cellFollowGuide != null)
        feedData.cellFollowGuide.setStatus(0);
    }
    if (task.mType == TASK_MORE_COMMENTS)
    {
      // The answer's comments (a comment cell) join those the feed holds, shown unfolded.
      BusinessFeedData feedData = (BusinessFeedData) task.extraData.get("feed");
      if (task.succeeded() && feedData != null && task.mRequest.rsp instanceof cell_comment)
      {
        feedData.getCommentInfo().addComments(((cell_comment) task.mRequest.rsp).commments);
        feedData.getCommentInfo().commentState = CellCommentInfo.CommentState.UNFOLD;
      }
      QZoneResult result = task.getResult(MSG_MORE_COMMENTS);
      result.getBundle().putString("feedskey", (String) task.getParameter("feedskey"));
      task.sendResultMsg(result);
    }
  }

  /**
   * Told whether the feed config allows preloading.
   */
  public interface GetConfigCallBack
  {
    void onConfigLoaded(boolean enabled);
  }
}
