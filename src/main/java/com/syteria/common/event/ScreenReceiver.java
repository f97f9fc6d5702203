/*
 * Fans out screen broadcasts to the listeners kept in ScreenObserver's static list. ScreenObserver
 * builds one instance of this receiver and registers it for the actions it wants, so this class
 * holds no listeners of its own.
 */
package com.syteria.common.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenReceiver extends BroadcastReceiver
{
	private String lastAction = null;
	final ScreenObserver owner;

	ScreenReceiver(ScreenObserver paramScreenObserver)
	{
		this.owner = paramScreenObserver;
	}

	/**
	 * USER_PRESENT maps to onScreenOn and SCREEN_OFF to onScreenOff. Any other action is ignored.
	 * Listeners run on the thread that delivers the broadcast.
	 */
	@Override
	public void onReceive(Context paramContext, Intent paramIntent)
	{
		// lastAction keeps the most recent action, including ignored ones, until the next
		// broadcast replaces it.
		this.lastAction = paramIntent.getAction();
		if ("android.intent.action.USER_PRESENT".equals(this.lastAction))
		{
			// Listeners are called in the order they were added; an empty list skips the loop.
			if ((ScreenObserver.listeners != null)
					&& (ScreenObserver.listeners.size() > 0))
				for (ScreenObserver.ScreenStateListener localScreenListener2 : ScreenObserver.listeners)
					localScreenListener2.onScreenOn();
		}
		else if (("android.intent.action.SCREEN_OFF".equals(this.lastAction))
				&& (ScreenObserver.listeners != null)
				&& (ScreenObserver.listeners.size() > 0))
			for (ScreenObserver.ScreenStateListener localScreenListener1 : ScreenObserver.listeners)
				localScreenListener1.onScreenOff();
	}
}
