/*
 * The action type that HdAsync can queue, narrowing call so that it returns an HdAsyncResult.
 * doNext builds that result from a success flag and optional data; the one-argument form passes
 * null data.
 */
package com.tencent.component.hdasync;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.concurrent.ExecutorService;

import mqq.app.MobileQQ;

public abstract class HdAsyncAction extends BaseAction
{
  public HdAsyncAction(Looper paramLooper)
  {
    super(paramLooper);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public HdAsyncAction(ExecutorService paramExecutorService)
  {
    super(paramExecutorService);
  }

  public HdAsyncResult doNext(boolean paramBoolean)
  {
    return doNext(paramBoolean, null);
  }

  public HdAsyncResult doNext(boolean paramBoolean, Object paramObject)
  {
    return new HdAsyncResult(paramBoolean, paramObject);
  }

  @Override
  public abstract HdAsyncResult call(Object paramObject);
}
