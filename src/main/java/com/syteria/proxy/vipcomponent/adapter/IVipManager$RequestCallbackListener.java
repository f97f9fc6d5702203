/*
 * Callback pair passed to IVipManager$IEnvironment.sendRequest; each method receives a
 * ResultWrapper and an int.
 */
package com.syteria.proxy.vipcomponent.adapter;

import com.syteria.adapter.feedcomponent.ResultWrapper;

public abstract interface IVipManager$RequestCallbackListener
{
  public abstract void onFailed(ResultWrapper paramResultWrapper, int paramInt);

  public abstract void onSucceed(ResultWrapper paramResultWrapper, int paramInt);
}
