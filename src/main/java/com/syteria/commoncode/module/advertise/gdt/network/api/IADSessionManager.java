/*
 * Contract for sending an ADSession together with an untyped WeakReference argument.
 */
package com.syteria.commoncode.module.advertise.gdt.network.api;

import java.lang.ref.WeakReference;

public abstract interface IADSessionManager
{
  public abstract void send(ADSession paramADSession, WeakReference paramWeakReference);
}
