/*
 * A Handler bound to the given Looper with no added behavior. The constructor only references
 * MobileQQ's class when NotDoVerifyClasses.DO_VERIFY_CLASSES is true.
 */
package com.syteria.proxy.feedcomponent.adapter;

import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HandlerWrapper
  extends Handler
{
  public HandlerWrapper(Looper paramLooper)
  {
    super(paramLooper);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
