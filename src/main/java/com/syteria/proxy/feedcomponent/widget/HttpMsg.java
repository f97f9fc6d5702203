package com.syteria.proxy.feedcomponent.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Holds no state; its constructor only performs the flag-guarded MobileQQ class reference.
 */
public class HttpMsg
{
  public HttpMsg()
  {
    // class reference guarded by the verify-hack flag
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
