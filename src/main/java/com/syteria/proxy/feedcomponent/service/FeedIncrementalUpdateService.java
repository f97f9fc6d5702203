/*
 * Collects pushed feed updates by ugc key and hands them out in batches as a PushDataUpdate event
 * on the worker handler. getInstance creates one shared instance lazily under sLock. addFeeds
 * merges each valid update into pendingFeeds and reposts flushTask so that it runs when the
 * one-second window counted from lastUpdateTime ends. The private dispatch copies and empties the
 * map, and the static accessors let other classes reset lastUpdateTime and trigger that dispatch.
 */
package com.syteria.proxy.feedcomponent.service;

import PUSH_UPDATE_FEEDS.PushUpdateFeeds;

import android.os.Handler;
import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.PendingFeedsFlushTask;

public class FeedIncrementalUpdateService
{
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully built instance.
   */
  static volatile FeedIncrementalUpdateService sInstance;
  static final Object sLock = new Object();
  private long lastUpdateTime;
  private Handler handler;
  private HashMap pendingFeeds;
  private Runnable flushTask;

  public static long setLastUpdateTime(FeedIncrementalUpdateService service, long time)
  {
    service.lastUpdateTime = time;
    return time;
  }

  public static void dispatchPendingFeeds(FeedIncrementalUpdateService service)
  {
    service.dispatchPendingFeeds();
  }

  FeedIncrementalUpdateService()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.handler = FeedGlobalEnv.getInstance().getWorkerHandler();
    this.pendingFeeds = new HashMap();
    this.flushTask = new PendingFeedsFlushTask(this);
  }

  public static FeedIncrementalUpdateService getInstance()
  {
    if (sInstance == null)
    {
      synchronized (sLock)
      {
        if (sInstance == null)
          sInstance = new FeedIncrementalUpdateService();
      }
    }
    return sInstance;
  }

  private void dispatchPendingFeeds()
  {
    // The event carries the copy, so the clear and any later additions leave the receivers' map
    // unchanged.
    HashMap localHashMap = new HashMap(this.pendingFeeds);
    this.pendingFeeds.clear();
    EventCenterWrapper.postEvent("PushDataUpdate", this, 1, new Object[] { localHashMap });
  }

  public synchronized void addFeeds(PushUpdateFeeds paramPushUpdateFeeds)
  {
    if ((paramPushUpdateFeeds == null) || (TextUtils.isEmpty(paramPushUpdateFeeds.ugc_key)) || (paramPushUpdateFeeds.feeds_data == null) || (paramPushUpdateFeeds.feeds_data.size() <= 0))
      return;
    FLog.debug("FeedUpdate", "increase update. ugckey:" + paramPushUpdateFeeds.ugc_key);
    // A value of zero or less means no batch window is open, so one starts now.
    if (this.lastUpdateTime <= 0L)
      this.lastUpdateTime = System.currentTimeMillis();
    // updates are batched and dispatched at most one second after the first pending one
    long l1 = 1000L - (System.currentTimeMillis() - this.lastUpdateTime);
    // If the window has already passed, for example one that started 1500 ms ago, 1000 - 1500 =
    // -500 is clamped to 0 and the flush runs at once.
    if (l1 < 0L)
      l1 = 0L;
    // Removing the scheduled flush before reposting it keeps only one flush pending.
    this.handler.removeCallbacks(this.flushTask);
    if (!this.pendingFeeds.containsKey(paramPushUpdateFeeds.ugc_key))
    {
      this.pendingFeeds.put(paramPushUpdateFeeds.ugc_key, paramPushUpdateFeeds);
    }
    else
    {
      // A second update for a known key is merged into the first: its feeds_data entries overwrite
      // matching keys, and its extendinfo is adopted if none exists or merged in otherwise.
      PushUpdateFeeds localPushUpdateFeeds = (PushUpdateFeeds)this.pendingFeeds.get(paramPushUpdateFeeds.ugc_key);
      if (localPushUpdateFeeds != null)
      {
        localPushUpdateFeeds.feeds_data.putAll(paramPushUpdateFeeds.feeds_data);
        if (localPushUpdateFeeds.extendinfo == null)
          localPushUpdateFeeds.extendinfo = paramPushUpdateFeeds.extendinfo;
        else if (paramPushUpdateFeeds.extendinfo != null)
          localPushUpdateFeeds.extendinfo.putAll(paramPushUpdateFeeds.extendinfo);
      }
    }
    this.handler.postDelayed(this.flushTask, l1);
  }
}
