/*
 * Wraps an EventSource so that callers can hand it to EventCenterWrapper.post, which reads the
 * package-private source field; instances come only from wrap, since the constructor is private.
 */
package com.syteria.proxy.vipcomponent.adapter;

import com.syteria.common.event.EventSource;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class EventCenterWrapper$EventSourceWrapper
{
  EventSource source;

  private EventCenterWrapper$EventSourceWrapper(EventSource paramEventSource)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.source = paramEventSource;
  }

  public static EventCenterWrapper$EventSourceWrapper wrap(EventSource paramEventSource)
  {
    return new EventCenterWrapper$EventSourceWrapper(paramEventSource);
  }
}
