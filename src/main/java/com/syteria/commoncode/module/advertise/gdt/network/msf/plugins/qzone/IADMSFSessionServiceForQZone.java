/*
 * Declares one send operation that hands an ADSession to an implementation along with a
 * WeakReference.
 */
package com.syteria.commoncode.module.advertise.gdt.network.msf.plugins.qzone;

import com.syteria.commoncode.module.advertise.gdt.network.api.ADSession;

import java.lang.ref.WeakReference;

public abstract interface IADMSFSessionServiceForQZone
{
  void send(ADSession session, WeakReference reference);
}
