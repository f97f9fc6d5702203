package com.syteria.proxy.feedcomponent.debug;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * No fields or methods; an instance carries no state or behaviour.
 */
public class TimePrinter
{
  public TimePrinter()
  {
    // class reference for the dalvik verify hack
    if (NotDoVerifyClasses.a)
    {
      MobileQQ.class.getName();
    }
  }
}
