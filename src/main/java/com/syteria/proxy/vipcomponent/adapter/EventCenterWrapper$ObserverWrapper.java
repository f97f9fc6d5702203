/*
 * Adapts a VipObserver to the EventCenter Observer interface, passing each event's what code,
 * source name and params to the matching async or main-thread callback.
 */
package com.syteria.proxy.vipcomponent.adapter;

import com.syteria.common.event.Event;
import com.syteria.common.event.Observer;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class EventCenterWrapper$ObserverWrapper
  implements Observer
{
  /**
   * Set by EventCenterWrapper.addUIObserver right after construction; an event arriving while it
   * is null would throw a NullPointerException.
   */
  VipObserver observer;

  EventCenterWrapper$ObserverWrapper()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onEventAsyncThread(Event paramEvent)
  {
    this.observer.onEventAsync(paramEvent.what, paramEvent.source.getName(), paramEvent.params);
  }

  @Override
  public void onEventUIThread(Event paramEvent)
  {
    this.observer.onEventMainThread(paramEvent.what, paramEvent.source.getName(), paramEvent.params);
  }
}
