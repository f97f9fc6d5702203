/*
 * Lets VipObserver clients register with and post to the shared EventCenter without using its
 * types. A static map pairs each VipObserver with one ObserverWrapper. addUIObserver creates that
 * wrapper on first use and reuses it afterwards. removeObserver takes the wrapper out of the map
 * and unregisters it, so the same VipObserver must be passed to both calls.
 */
package com.syteria.proxy.vipcomponent.adapter;

import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

public class EventCenterWrapper
{
  /**
   * Keyed by VipObserver through equals and hashCode; removeObserver relies on it to find the
   * wrapper that EventCenter holds.
   */
  static final Map observerMap = new HashMap();

  public EventCenterWrapper()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static void addUIObserver(VipObserver paramVipObserver, String paramString, int... paramArrayOfInt)
  {
    EventCenterWrapper$ObserverWrapper localObserverWrapper = (EventCenterWrapper$ObserverWrapper)observerMap.get(paramVipObserver);
    if (localObserverWrapper == null)
    {
      localObserverWrapper = new EventCenterWrapper$ObserverWrapper();
      localObserverWrapper.observer = paramVipObserver;
      observerMap.put(paramVipObserver, localObserverWrapper);
    }
    EventCenter.getInstance().addUIObserver(localObserverWrapper, paramString, paramArrayOfInt);
  }

  public static void post(EventCenterWrapper$EventSourceWrapper paramEventSourceWrapper, int paramInt, Object paramObject)
  {
    EventCenter.getInstance().post(paramEventSourceWrapper.source, paramInt, paramObject);
  }

  public static void removeObserver(VipObserver paramVipObserver)
  {
    EventCenterWrapper$ObserverWrapper localObserverWrapper = (EventCenterWrapper$ObserverWrapper)observerMap.remove(paramVipObserver);
    // An observer that was never added, or was already removed, yields null here, and the call
    // then does nothing.
    if (localObserverWrapper != null)
      EventCenter.getInstance().removeObserver(localObserverWrapper);
  }
}
