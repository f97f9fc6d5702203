package com.syteria.proxy.feedcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Declares no constants, and its constructor only runs the verification-hack reference.
 */
public class AppidConsts
{
  public AppidConsts()
  {
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
}
