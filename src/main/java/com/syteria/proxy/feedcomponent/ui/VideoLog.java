package com.syteria.proxy.feedcomponent.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Has no fields or methods beyond the constructor below.
 */
public class VideoLog
{
  public VideoLog()
  {
    // Keeps this class from being pre-verified by Dalvik
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }
}
