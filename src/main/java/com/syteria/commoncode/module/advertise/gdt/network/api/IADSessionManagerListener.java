/*
 * Callback that receives an ADSession once it has been updated.
 */
package com.syteria.commoncode.module.advertise.gdt.network.api;

public abstract interface IADSessionManagerListener
{
  public abstract void onSessionUpdated(ADSession paramADSession);
}
