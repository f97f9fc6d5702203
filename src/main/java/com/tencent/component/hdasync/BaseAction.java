/*
 * Base for one step that HdAsync runs. It is bound either to a Looper or to an ExecutorService,
 * with the other left null, and subclasses implement call to turn the previous step's data into a
 * BaseResult. The owning HdAsync and the host are held weakly, so their getters return null before
 * they are set or once they have been collected.
 */
package com.tencent.component.hdasync;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

import mqq.app.MobileQQ;

public abstract class BaseAction
{
  protected ExecutorService executor;
  protected Looper looper;
  private WeakReference<HdAsync> qzoneAsync;
  /**
   * Delay in milliseconds before HdAsync posts this action; zero posts it at once.
   */
  protected long timeout;
  private WeakReference<Object> host;

  public BaseAction(Looper paramLooper)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.looper = paramLooper;
    this.executor = null;
  }

  public BaseAction(ExecutorService paramExecutorService)
  {
    this.executor = paramExecutorService;
    this.looper = null;
  }

  public HdAsync getHdAsync()
  {
    if (this.qzoneAsync != null)
      return this.qzoneAsync.get();
    return null;
  }

  public Object getHost()
  {
    if (this.host != null)
      return this.host.get();
    return null;
  }

  public abstract BaseResult call(Object paramObject);

  public void setHdAsync(HdAsync paramHdAsync)
  {
    this.qzoneAsync = new WeakReference(paramHdAsync);
  }

  public void setHost(Object paramObject)
  {
    this.host = new WeakReference(paramObject);
  }
}
