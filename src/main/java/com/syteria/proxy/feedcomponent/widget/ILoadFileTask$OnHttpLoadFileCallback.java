/*
 * Callbacks for a load task: errors with code, URL and message, successes with URL and path, and
 * finish.
 */
package com.syteria.proxy.feedcomponent.widget;

public abstract interface ILoadFileTask$OnHttpLoadFileCallback
{
  public abstract void onError(int errorCode, String url, String message);

  public abstract void onFinish();

  public abstract void onSuccess(String url, String path);
}
