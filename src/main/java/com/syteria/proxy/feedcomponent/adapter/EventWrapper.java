/*
 * Holds one Event and exposes its params, its what code and the getName() result of its source;
 * wrap is a static shorthand for the constructor.
 */
package com.syteria.proxy.feedcomponent.adapter;

import com.syteria.common.event.Event;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class EventWrapper
{
  Event event;
  
  public EventWrapper(Event paramEvent)
  {
    // Dalvik verification workaround
    if (NotDoVerifyClasses.DO_VERIFY) {
      MobileQQ.class.getName();
    }
    this.event = paramEvent;
  }
  
  public static EventWrapper wrap(Event paramEvent)
  {
    return new EventWrapper(paramEvent);
  }
  
  public Object getEventData()
  {
    return this.event.params;
  }
  
  /**
   * Throws NullPointerException when the event or its source is null.
   */
  public String getEventName()
  {
    return this.event.source.getName();
  }
  
  public int getEventType()
  {
    return this.event.what;
  }
}
