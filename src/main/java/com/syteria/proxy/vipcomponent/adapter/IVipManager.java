/*
 * Contract for a VIP manager: init supplies the IVipManager$IEnvironment, and the reminder fetch,
 * reminder report and pay-failed report calls each take a ServiceCallbackWrapper as their last
 * argument.
 */
package com.syteria.proxy.vipcomponent.adapter;

import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;

public abstract interface IVipManager
{
  public abstract void getVipReminder(long paramLong, int paramInt1, String paramString, int paramInt2, ServiceCallbackWrapper paramServiceCallbackWrapper);

  public abstract void init(IVipManager$IEnvironment paramIEnvironment);

  public abstract void reportPayFailedReminder(String paramString1, int paramInt1, int paramInt2, String paramString2, ServiceCallbackWrapper paramServiceCallbackWrapper);

  public abstract void reportReminder(long paramLong, int paramInt1, int paramInt2, String paramString, ServiceCallbackWrapper paramServiceCallbackWrapper);
}
