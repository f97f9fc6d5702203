/*
 * Lazily builds one object per holder through the subclass's create, with double-checked locking
 * so concurrent first calls create it once.
 */
package com.syteria.proxy.feedcomponent.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class Singleton
{
  volatile Object instance;

  public Singleton()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public final Object getInstance(Object paramObject)
  {
    if (this.instance == null)
      synchronized (this)
      {
        if (this.instance == null)
          this.instance = create(paramObject);
      }
    return this.instance;
  }

  protected abstract Object create(Object paramObject);
}
