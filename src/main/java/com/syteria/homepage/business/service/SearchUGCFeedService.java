/*
 * Runs a keyword search over feed posts and pages through the results using a feed manager of kind
 * 9. The constructor initializes that manager with this service as both its environment and its
 * listener. search stores the keyword and asks the manager for type 0; loadMore asks for type 1
 * and reuses the stored keyword. createTask builds a QZoneGetFriendFeedsRequest from the keyword,
 * feedType and the manager's request option, then sends it; onRequestFinished routes the finished
 * request by its what code to handleResponse, which records hasMore and reports to the listener
 * captured in createTask. feedType stays 0 unless requestFeeds(long, boolean) has run before a
 * request is built.
 */
package com.syteria.homepage.business.service;

import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestCallbackListener;

import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestOption;

import com.syteria.proxy.feedcomponent.manager.IFeedManager$IEnvironment;

import com.syteria.proxy.feedcomponent.manager.IFeedManager$DataChangedListener;

import NS_MOBILE_FEEDS.mobile_feeds_rsp;

import android.content.SharedPreferences;
import android.os.HandlerThread;

import com.syteria.adapter.feedcomponent.BaseResponseWrapper;
import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QzoneBaseDataService;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.protocol.QZoneGetFriendFeedsRequest;
import com.syteria.feed.business.service.QzoneFeedFakeDataLogic;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentService;
import com.syteria.proxy.feedcomponent.adapter.FeedRepsponseWrapper;
import com.syteria.proxy.feedcomponent.adapter.TaskWrapper;
import com.syteria.proxy.feedcomponent.manager.IFakeFeedLogic;
import com.syteria.proxy.feedcomponent.manager.IFeedDataManager;
import com.syteria.proxy.feedcomponent.manager.IFeedManager;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.common.requestengine.request.Request;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.List;

import mqq.app.MobileQQ;

import unnamed.RequestManager;

public class SearchUGCFeedService extends QzoneBaseDataService
  implements IFeedManager$DataChangedListener, IFeedManager$IEnvironment
{
  /**
   * Replaced on every createTask call and read by handleResponse; while it is null, finished
   * requests are not reported to anyone.
   */
  IFeedManager$RequestCallbackListener callbackListener;
  private IFeedManager feedManager;
  /**
   * Updated from the response's hasmore field only when a response body arrived, so a request
   * without one leaves the previous value in place.
   */
  private boolean hasMore;
  /**
   * Null until search runs; loadMore and createTask rely on it already being set.
   */
  private String keyword;
  /**
   * Defaults to 0 until requestFeeds sets 5 or -1.
   */
  private int feedType;

  public SearchUGCFeedService()
  {
    super("searchUGCFeed");
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // Kind 9 here matches the first argument that every request in createTask is built with.
    this.feedManager = ((IFeedComponentService)FeedComponentProxy.instance.getServiceInterface()).getFeedManager(9, 0, false);
    this.feedManager.init(EventCenterWrapper.EventSourceWrapper.wrap(getEventSource()), this, this);
  }

  public void search(QZoneServiceCallback paramQZoneServiceCallback, boolean paramBoolean, String paramString)
  {
    this.keyword = paramString;
    this.feedManager.requestFeeds(0, ServiceCallbackWrapper.createWithCallback(paramQZoneServiceCallback), paramBoolean);
  }

  public void loadMore(QZoneServiceCallback paramQZoneServiceCallback, boolean paramBoolean, String paramString)
  {
    // The string argument is ignored; createTask sends the keyword from the last search call.
    this.feedManager.requestFeeds(1, ServiceCallbackWrapper.createWithCallback(paramQZoneServiceCallback), paramBoolean);
  }

  /**
   * Set by the search page: whose posts are searched and whether the search was opened from a home
   * page. A true flag sends feed type 5 in later requests and false sends -1; the feed manager gets
   * the logged-in uin together with the owner's.
   */
  public void requestFeeds(long paramLong, boolean paramBoolean)
  {
    long l = LoginData.getInstance().getUin();
    if (paramBoolean)
      this.feedType = 5;
    else
      this.feedType = -1;
    this.feedManager.setTimeRange(l, paramLong, true, false);
  }

  @Override
  public void onDataLoaded(List paramList, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, int paramInt)
  {
    // Event 1 carries the loaded list, the manager's int and hasMore as left by the most recently
    // handled response.
    notifyEvent(1, paramList, Integer.valueOf(paramInt), Boolean.valueOf(getHasMore()));
  }

  @Override
  public void onResponse(BaseResponseWrapper paramBaseResponseWrapper, boolean paramBoolean)
  {
  }

  @Override
  public void onResponseWithCode(BaseResponseWrapper paramBaseResponseWrapper, boolean paramBoolean, int paramInt)
  {
  }

  @Override
  public HandlerThread getWorkThread()
  {
    // Work for this service runs on the shared handler thread named Business_HandlerThread.
    return QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").getThread();
  }

  @Override
  public void onDataChanged(List paramList1, List paramList2)
  {
  }

  @Override
  public void setOffline(boolean paramBoolean)
  {
  }

  @Override
  protected void onRequestFinished(Request paramRequest)
  {
    long l = System.currentTimeMillis();
    // Requests with a what code other than 0 or 1 fall through without any handling.
    switch (paramRequest.getWhat())
    {
    case 0:
      handleResponse((QZoneGetFriendFeedsRequest)paramRequest, true);
      break;
    case 1:
      handleResponse((QZoneGetFriendFeedsRequest)paramRequest, false);
    }
    l = System.currentTimeMillis() - l;
  }

  private void handleResponse(QZoneGetFriendFeedsRequest paramQZoneGetFriendFeedsRequest, boolean paramBoolean)
  {
    int i;
    if (paramBoolean)
      i = 999902;
    else
      i = 999903;
    // First-page results are read under code 999902 and later pages under 999903, and the same int
    // is then reused to hold the return code.
    QZoneResult localQZoneResult = paramQZoneGetFriendFeedsRequest.getResponse().getResult(i);
    i = paramQZoneGetFriendFeedsRequest.getResponse().getReturnCode();
    if (paramQZoneGetFriendFeedsRequest.rsp != null)
      this.hasMore = (((mobile_feeds_rsp)paramQZoneGetFriendFeedsRequest.rsp).hasmore == 1);
    // Any nonzero return code goes to onError; zero goes to onComplete with the parsed response,
    // whose last argument is 0 for a first page and 1 for a later one.
    if (i != 0)
    {
      if (this.callbackListener != null)
        this.callbackListener.onError(TaskWrapper.wrap(paramQZoneGetFriendFeedsRequest.getTask()), ResultWrapper.wrap(localQZoneResult));
    }
    else
      if (this.callbackListener != null)
        this.callbackListener.onComplete(TaskWrapper.wrap(paramQZoneGetFriendFeedsRequest.getTask()), ResultWrapper.wrap(localQZoneResult), FeedRepsponseWrapper.fromWnsResponse(paramQZoneGetFriendFeedsRequest.getResponse()), !paramBoolean ? 1 : 0);
  }

  @Override
  public void setDebug(boolean paramBoolean)
  {
  }

  public boolean getHasMore()
  {
    return this.hasMore;
  }

  @Override
  public TaskWrapper createTask(int paramInt, IFeedManager$RequestOption paramRequestOption, ServiceCallbackWrapper paramServiceCallbackWrapper, IFeedManager$RequestCallbackListener paramRequestCallbackListener)
  {
    // The latest listener replaces any earlier one, so overlapping requests all report to
    // whichever createTask call ran last.
    this.callbackListener = paramRequestCallbackListener;
    // Type 0 becomes flag 1 and any other type becomes 0; the flag then picks request mode 1 or 2.
    // For example, type 1 gives flag 0 and mode 2.
    if (paramInt == 0)
      paramInt = 1;
    else
      paramInt = 0;
    // Overwrites whatever page index the caller put in the option object, so every request is
    // built with index 6.
    paramRequestOption.pageIndex = 6;
    QZoneGetFriendFeedsRequest localQZoneGetFriendFeedsRequest = new QZoneGetFriendFeedsRequest(9, paramInt != 0 ? 1 : 2, 0, this.keyword, paramRequestOption.pageIndex, paramRequestOption.timestamp, paramRequestOption.useCache, this.feedType);
    localQZoneGetFriendFeedsRequest.setAttachInfo(paramRequestOption.cookie);
    localQZoneGetFriendFeedsRequest.setTlvAttachInfo(paramRequestOption.url);
    // For a 1080 by 1920 screen, the device info reads screen_width=1080&screen_height=1920.
    Object localObject = "screen_width=" + ViewUtils.getScreenWidth();
    String str = "screen_height=" + ViewUtils.getScreenHeight();
    localQZoneGetFriendFeedsRequest.setDeviceInfo((String)localObject + "&" + str);
    localQZoneGetFriendFeedsRequest.setFeedInfos(paramRequestOption.params);
    localQZoneGetFriendFeedsRequest.setForceRefresh(paramRequestOption.forceRefresh);
    // what 0 answers a first-page request, what 1 a follow-up page
    if (paramInt != 0)
      paramInt = 0;
    else
      paramInt = 1;
    localQZoneGetFriendFeedsRequest.setWhat(paramInt);
    // Makes the finished request come back through this service's onRequestFinished.
    localQZoneGetFriendFeedsRequest.setTransFinishListener(this);
    // A null wrapper leaves the request with no main-thread callback.
    if (paramServiceCallbackWrapper != null)
      localObject = (QZoneServiceCallback)paramServiceCallbackWrapper.getCallback();
    else
      localObject = null;
    localQZoneGetFriendFeedsRequest.setOnResponseMainThread((QZoneServiceCallback)localObject);
    // The task handle is taken before sending so that the caller gets back the handle for this
    // exact request.
    TaskWrapper localTaskWrapper = TaskWrapper.wrap(localQZoneGetFriendFeedsRequest.getTask());
    RequestManager.getInstance().sendRequest(localQZoneGetFriendFeedsRequest);
    return localTaskWrapper;
  }

  @Override
  public SharedPreferences getPreferences()
  {
    if (QZLog.isLoggable())
      QZLog.log("FeedTime", 2, "getAttachInfoPreferences--preferences:" + LoginData.getInstance().getUin());
    // Preferences are kept per account: uin 12345 reads QZ_Feed_Setting_12345. The log line above
    // only runs when logging is enabled.
    return LocalConfig.getPreferences("QZ_Feed_Setting_" + LoginData.getInstance().getUin());
  }

  @Override
  public IFakeFeedLogic createFakeFeedLogic(IFeedDataManager paramIFeedDataManager, EventCenterWrapper.EventSourceWrapper paramEventSourceWrapper, int paramInt1, int paramInt2)
  {
    // Fake-feed handling is passed to QzoneFeedFakeDataLogic with the manager, the event source
    // and both ints unchanged.
    return new QzoneFeedFakeDataLogic(paramIFeedDataManager, paramEventSourceWrapper, paramInt1, paramInt2);
  }
}
