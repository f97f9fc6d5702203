package com.syteria.proxy.feedcomponent.widget;

/**
 * A view that list recyclers reset: some call recycle(), some onRecycled(); each does the same.
 */
public abstract interface Recycleable
{
  public abstract void recycle();

  public abstract void onRecycled();
}
