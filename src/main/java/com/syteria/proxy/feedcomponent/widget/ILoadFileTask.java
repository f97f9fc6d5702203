/*
 * Contract for a task that is given URLs and a callback, then started.
 */
package com.syteria.proxy.feedcomponent.widget;

public abstract interface ILoadFileTask
{
  public abstract void setUrls(String[] urls);

  public abstract void start();

  public abstract void setCallback(ILoadFileTask$OnHttpLoadFileCallback callback);
}
