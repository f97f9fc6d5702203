package com.syteria.adapter.feedcomponent;

import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Adds no behaviour to Handler. It is bound to whichever Looper is passed in.
 */
public class HandlerWrapper extends Handler
{
  public HandlerWrapper(Looper paramLooper)
  {
    super(paramLooper);
    // References MobileQQ only when the dalvik verify workaround is active.
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }
}
