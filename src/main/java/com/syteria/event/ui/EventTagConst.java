/*
 * Holds no members beyond a constructor that only reads MobileQQ's class name, and discards it,
 * when NotDoVerifyClasses.enabled is set.
 */
package com.syteria.event.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class EventTagConst
{
  public EventTagConst()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }
}
