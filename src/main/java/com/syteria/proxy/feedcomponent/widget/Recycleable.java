package com.syteria.proxy.feedcomponent.widget;

/**
 * Declares a single recycle() method with no arguments or result.
 */
public abstract interface Recycleable
{
  public abstract void recycle();
}
