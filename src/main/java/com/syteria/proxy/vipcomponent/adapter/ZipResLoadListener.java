/*
 * Base callback for zip resource loads: subclasses get a success call with a Drawable or a failure
 * call, and pendingCount tracks async requests that missed the cache.
 */
package com.syteria.proxy.vipcomponent.adapter;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class ZipResLoadListener
{
  public volatile int pendingCount;

  public ZipResLoadListener()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  public abstract void onLoaded(String paramString1, int paramInt, String paramString2, Drawable paramDrawable);

  public abstract void onLoadFailed(String paramString1, int paramInt, String paramString2);
}
