/*
 * Holds the actions that HdAsync posts together as one queue entry, plus the group that owns it;
 * HdAsyncActionGroup.enqueue fills it with a single action.
 */
package com.tencent.component.hdasync;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HdAsyncActionGroup$ActionArray
{
  BaseAction[] actions;
  final HdAsyncActionGroup group;

  public HdAsyncActionGroup$ActionArray(HdAsyncActionGroup paramHdAsyncActionGroup)
  {
    this.group = paramHdAsyncActionGroup;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
