package com.tencent.component.hdasync;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Pairs a success flag with an optional payload from an action's call; only subclasses and package
 * code can construct one.
 */
public class BaseResult
{
  public Object data;
  public boolean success;

  protected BaseResult(boolean paramBoolean, Object paramObject)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.success = paramBoolean;
    this.data = paramObject;
  }
}
