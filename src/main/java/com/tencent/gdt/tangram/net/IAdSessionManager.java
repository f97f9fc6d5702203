/*
 * Links a session to a view held only through a weak reference.
 */
package com.tencent.gdt.tangram.net;

import java.lang.ref.WeakReference;

public interface IAdSessionManager 
{
	void attach(AdSession adSession, WeakReference view);
}
