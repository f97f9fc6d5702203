package com.syteria.proxy.feedcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ArrayUtils
{
  ArrayUtils()
  {
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  /**
   * Returns null for null or zero-length input, and otherwise the same array: nullIfEmpty() gives
   * null.
   */
  public static Object[] nullIfEmpty(Object... v)
  {
    return (v == null) || (v.length == 0) ? null : v;
  }
}
