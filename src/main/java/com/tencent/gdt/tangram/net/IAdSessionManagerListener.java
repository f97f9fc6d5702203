/*
 * Callback interface whose single method receives an updated AdSession.
 */
package com.tencent.gdt.tangram.net;

public interface IAdSessionManagerListener 
{
	void onSessionUpdated(final AdSession adSession);
}
