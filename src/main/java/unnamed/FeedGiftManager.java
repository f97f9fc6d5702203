package unnamed;

import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import android.os.Handler;
import android.os.Looper;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data service of one feed list: it asks the server for the list's feeds (a refresh from the
 * newest, or the next page after the last answer's attach info), parses the answer and hands the
 * whole list to the bound pages. The last list stays in memory, so loadFromCache can show it
 * again before a refresh.
 */
public class FeedGiftManager extends FeedDataManager implements IQZoneServiceListener
{
  protected static final String CMD_ACTIVE_FEEDS = "getActiveFeeds";
  private static final String CMD_SUGGEST_FEEDS = "getSuggestMoreFeeds";
  private static final String CMD_HOT_FEEDS = "getHotFeeds";
  private static final String CMD_RELATION_FEEDS = "getRelationFeeds";
  private static final String CMD_PASSIVE_FEEDS = "getPassiveFeeds";
  private static final String CMD_RECOMMEND_FEEDS = "getRecommendFeeds";
  private static final String CMD_QUN_FEEDS = "getQunFeeds";
  private static final String CMD_SPECIAL_CARE_FEEDS = "getSpecialCareFeeds";
  protected static final String CMD_HOST_FEEDS = "getMainPage";
  private static final int TYPE_REFRESH = 1;
  private static final int TYPE_LOAD_MORE = 2;
  public static final int STATE_LOADED = 0;
  public static final int STATE_FAILED = 1;
  private static FeedGiftManager specialCareInstance;
  private static FeedGiftManager friendFeedInstance;
  private static final HashMap hostInstances = new HashMap();
  /**
   * The host page's gift (memory) state, shared by every home page: cleared when a user home
   * page is destroyed.
   */
  public static boolean hasGift;
  public static String giftSummary;
  public static String giftText;
  public static long lastGiftTime;
  public static boolean giftPending;

  private final String cmd;
  private final long targetUin;
  private final HashMap busiParams;
  private final ArrayList feeds = new ArrayList();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private String attachInfo;
  private boolean hasMore = true;
  private Map params;
  private boolean released;
  private int pageSize;
  /**
   * Where a home page's timeline loads from: the feed time (seconds) and the direction, 1 for the
   * feeds before it, 2 for the feeds after it; direction 0 loads from the newest.
   */
  public long cursorTime;
  public int loadDirection;

  protected FeedGiftManager(String cmd, long targetUin, HashMap busiParams)
  {
    this.cmd = cmd;
    this.targetUin = targetUin;
    this.busiParams = busiParams;
  }

  public static FeedGiftManager create()
  {
    return new FeedGiftManager(CMD_ACTIVE_FEEDS, 0L, null);
  }

  /**
   * A group's feeds; busiParams carries the group id.
   */
  public static FeedGiftManager create(HashMap busiParams)
  {
    return new FeedGiftManager(CMD_QUN_FEEDS, 0L, busiParams);
  }

  public static FeedGiftManager createHot()
  {
    return new FeedGiftManager(CMD_HOT_FEEDS, 0L, null);
  }

  /**
   * More feeds of one user that a feed suggested.
   */
  public static FeedGiftManager createSuggest(long uin, HashMap busiParams)
  {
    return new FeedGiftManager(CMD_SUGGEST_FEEDS, uin, busiParams);
  }

  public static FeedGiftManager createRelation()
  {
    return new FeedGiftManager(CMD_RELATION_FEEDS, 0L, null);
  }

  /**
   * The feeds about the user (the my-feed screen).
   */
  public static FeedGiftManager createPassive()
  {
    return new FeedGiftManager(CMD_PASSIVE_FEEDS, 0L, null);
  }

  public static FeedGiftManager createRecommend()
  {
    return new FeedGiftManager(CMD_RECOMMEND_FEEDS, 0L, null);
  }

  /**
   * The special-care list is shared, so a reopened list finds its last feeds.
   */
  public static synchronized FeedGiftManager getInstance()
  {
    if (specialCareInstance == null)
      specialCareInstance = new FeedGiftManager(CMD_SPECIAL_CARE_FEEDS, 0L, null);
    return specialCareInstance;
  }

  /**
   * The friend feeds shown on a home page; all such pages share one list.
   */
  public static synchronized FeedGiftManager getFriendFeedInstance()
  {
    if (friendFeedInstance == null)
      friendFeedInstance = FriendFeedDataManager.getInstance();
    return friendFeedInstance;
  }

  /**
   * One user's home page feeds, one list per user, so a reopened page finds its last feeds.
   */
  public static synchronized FeedGiftManager getInstance(long hostUin)
  {
    FeedGiftManager manager = (FeedGiftManager)hostInstances.get(Long.valueOf(hostUin));
    if (manager == null)
    {
      manager = new FeedGiftManager(CMD_HOST_FEEDS, hostUin, null);
      hostInstances.put(Long.valueOf(hostUin), manager);
    }
    return manager;
  }

  /**
   * A home page's own timeline list of one user's feeds, loaded from cursorTime.
   */
  public static FeedGiftManager getManager(long hostUin)
  {
    return new FeedGiftManager(CMD_HOST_FEEDS, hostUin, null);
  }

  @Override
  public void refresh(long time)
  {
    send(TYPE_REFRESH, time);
  }

  /**
   * Asks for the page after the last answer; nothing is sent once the server said there is no
   * more.
   */
  @Override
  public void loadMore()
  {
    if (hasMore)
      send(TYPE_LOAD_MORE, 0L);
  }

  private void send(int type, long time)
  {
    released = false;
    HashMap req = new HashMap();
    req.put("refresh_time", Long.valueOf(time));
    if (type == TYPE_LOAD_MORE)
      req.put("attach_info", attachInfo);
    if (targetUin != 0L)
      req.put("uin", Long.valueOf(targetUin));
    if (loadDirection != 0)
    {
      req.put("cursor_time", Long.valueOf(cursorTime));
      req.put("direction", Integer.valueOf(loadDirection));
    }
    if (busiParams != null)
      req.put("busi_param", busiParams);
    QZoneRequest request = new QZoneRequest(cmd);
    request.req = req;
    QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, handler, this, type));
  }

  /**
   * The answer comes back on the looper's thread; the list is changed and delivered on the main
   * thread. A failed load keeps the list as it was.
   */
  @Override
  public void onTaskResponse(final QZoneTask task)
  {
    handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        handleResponse(task);
      }
    });
  }

  private void handleResponse(QZoneTask task)
  {
    if (released)
      return;
    boolean append = task.mType == TYPE_LOAD_MORE;
    if (!task.succeeded())
    {
      currentState = STATE_FAILED;
      deliver(new ArrayList(feeds), append);
      return;
    }
    mobile_feeds_rsp response = (mobile_feeds_rsp)task.mRequest.rsp;
    if (!append)
      feeds.clear();
    if (response == null)
    {
      hasMore = false;
      currentState = STATE_LOADED;
      deliver(new ArrayList(feeds), append);
      return;
    }
    if (response.all_feeds_data != null)
    {
      pageSize = response.all_feeds_data.size();
      // the feeds after the cursor (direction 2) are newer, so their page goes before the kept ones
      int at = append && loadDirection == 2 ? 0 : feeds.size();
      for (single_feed item : response.all_feeds_data)
      {
        BusinessFeedData data = BusinessFeedData.createFrom(item, 0);
        if (data != null)
          feeds.add(at++, data);
      }
    }
    attachInfo = response.attach_info;
    hasMore = response.hasmore != 0;
    params = response.kitfileData;
    currentState = STATE_LOADED;
    deliver(new ArrayList(feeds), append);
  }

  /**
   * Shows the list of the last load, if there is one.
   */
  @Override
  public void loadFromCache()
  {
    if (feeds.isEmpty())
      return;
    final ArrayList cached = new ArrayList(feeds);
    // The pages ask from their worker thread; the list is delivered on the main thread.
    handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        deliver(cached, false);
      }
    });
  }

  /**
   * Whether the server has more feeds after the kept ones.
   */
  public boolean hasMore()
  {
    return hasMore;
  }

  /**
   * The kept feeds, in list order.
   */
  public List getFeedList()
  {
    return feeds;
  }

  public boolean isEmpty()
  {
    return feeds.isEmpty();
  }

  /**
   * Takes the feed out of the kept list; the bound pages show the list without it.
   */
  public void removeFeed(BusinessFeedData feed)
  {
    if (feeds.remove(feed))
      deliver(new ArrayList(feeds), false);
  }

  /**
   * Drops the kept feeds; the next load starts from the newest again.
   */
  public void clear()
  {
    feeds.clear();
    attachInfo = null;
    hasMore = true;
  }

  /**
   * Number of feeds the last page brought; 0 before one came.
   */
  public int getPageSize()
  {
    return pageSize;
  }

  @Override
  public void updateFeeds(List list)
  {
    if (list != feeds)
    {
      feeds.clear();
      feeds.addAll(list);
    }
  }

  @Override
  public void markFeedShown(BusinessFeedData feed)
  {
    feed.isExposured = true;
  }

  /**
   * The list's parameters from the last answer; null before one came.
   */
  public Map getParams()
  {
    return params;
  }

  /**
   * The list first goes out as this loader's "Feed" event 1 (params: the list, 1 for a refresh,
   * 2 for more), so a page's handler of it (the home page's month search) changes it before the
   * bound pages show it.
   */
  @Override
  protected void deliver(List list, boolean append)
  {
    EventCenter.getInstance().post(new EventSource("Feed", this), 1, new Object[] { list, Integer.valueOf(append ? 2 : 1) });
    super.deliver(list, append);
  }

  /**
   * Answers still on their way are dropped; the kept list stays for loadFromCache.
   */
  public void release()
  {
    released = true;
    pages.clear();
  }
}
