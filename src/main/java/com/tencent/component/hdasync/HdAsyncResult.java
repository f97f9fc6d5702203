/*
 * The BaseResult type that HdAsyncAction.call returns, built through doNext from a success flag
 * and optional data.
 */
package com.tencent.component.hdasync;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HdAsyncResult extends BaseResult
{
  protected HdAsyncResult(boolean paramBoolean, Object paramObject)
  {
    super(paramBoolean, paramObject);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
