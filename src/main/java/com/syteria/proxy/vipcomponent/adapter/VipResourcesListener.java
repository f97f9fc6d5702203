/*
 * Callback that receives either a loaded Drawable or a failure signal.
 */
package com.syteria.proxy.vipcomponent.adapter;

import android.graphics.drawable.Drawable;

public abstract interface VipResourcesListener
{
  public abstract void onFailed();
  
  public abstract void onLoaded(Drawable drawable);
}
