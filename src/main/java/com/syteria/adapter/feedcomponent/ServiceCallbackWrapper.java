/*
 * Carries a service result to its receiver in one of two ways: a direct IServiceCallback, or a
 * Handler held only weakly. The factories set at most one of the two. dispatchResult prefers the
 * callback and falls back to the handler.
 */
package com.syteria.adapter.feedcomponent;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class ServiceCallbackWrapper
{
  IServiceCallback callback;
  /**
   * Held as a WeakReference so this wrapper does not keep the Handler alive; get() may return null
   * once it is collected.
   */
  WeakReference handlerRef;

  /**
   * Package-private, so code outside this package obtains wrappers only through the static
   * factories.
   */
  ServiceCallbackWrapper()
  {
    // References MobileQQ only when the dalvik verify workaround is active.
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  public IServiceCallback getCallback()
  {
    return this.callback;
  }

  public Handler getHandler()
  {
    return this.handlerRef != null ? (Handler)this.handlerRef.get() : null;
  }

  public Handler getHandlerAgain()
  {
    return this.handlerRef != null ? (Handler)this.handlerRef.get() : null;
  }

  public static ServiceCallbackWrapper create()
  {
    return new ServiceCallbackWrapper();
  }

  public static ServiceCallbackWrapper createWithCallback(IServiceCallback paramIServiceCallback)
  {
    ServiceCallbackWrapper localServiceCallbackWrapper = new ServiceCallbackWrapper();
    localServiceCallbackWrapper.callback = paramIServiceCallback;
    return localServiceCallbackWrapper;
  }

  public static ServiceCallbackWrapper createWithHandler(Handler paramHandler)
  {
    ServiceCallbackWrapper localServiceCallbackWrapper = new ServiceCallbackWrapper();
    localServiceCallbackWrapper.handlerRef = new WeakReference(paramHandler);
    return localServiceCallbackWrapper;
  }

  public void dispatchResult(ResultWrapper paramResultWrapper)
  {
    // A missing wrapper or result is dropped silently, before either receiver is looked up.
    if ((paramResultWrapper == null) || (paramResultWrapper.getResult() == null))
      return;
    if (this.callback != null)
    {
      this.callback.onResult(paramResultWrapper.getResult());
      return;
    }
    // Reached only when there is no callback; a collected or never-set Handler means nothing is
    // delivered.
    Handler localHandler = this.handlerRef == null ? null : (Handler)this.handlerRef.get();
    if (localHandler != null)
      paramResultWrapper.getResult().sendToHandler(localHandler);
  }
}
