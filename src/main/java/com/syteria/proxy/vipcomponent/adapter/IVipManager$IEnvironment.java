/*
 * Host-side hooks that a VIP manager receives through init. sendRequest issues a JceStruct request
 * together with a service callback and a listener that has success and failure methods. The other
 * method takes an int and a ResultWrapper.
 */
package com.syteria.proxy.vipcomponent.adapter;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;
import com.qq.taf.jce.JceStruct;

public abstract interface IVipManager$IEnvironment
{
  public abstract void dealResultAfterRequestSucceed(int paramInt, ResultWrapper paramResultWrapper);

  public abstract void sendRequest(int paramInt, JceStruct paramJceStruct, String paramString, ServiceCallbackWrapper paramServiceCallbackWrapper, IVipManager$RequestCallbackListener paramRequestCallbackListener);
}
