/*
 * Tracks whether the screen is on and passes that state to registered listeners. A lazily created
 * singleton owns a broadcast receiver. start stores a Context and registers the receiver for
 * screen-off and user-present broadcasts, and stop unregisters it. dispatchScreenState asks
 * PowerManager whether the screen is on, using a method looked up by reflection in the
 * constructor, and then calls onScreenOn or onScreenOff on every listener in the static list.
 * Listeners can be added or removed whether or not the observer is started.
 */
package com.syteria.common.event;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

import cooperation.qzone.util.QZLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ScreenObserver
{
	private static String TAG = "ScreenObserver";

	private static Object lock = new Object();
	static List<ScreenStateListener> listeners = new ArrayList<ScreenStateListener>();
	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully
	 * constructed instance.
	 */
	private static volatile ScreenObserver instance;
	private Context context;
	private static Method isScreenOnMethod;
	private ScreenReceiver receiver;
	/**
	 * Set by start and cleared by stop; stop only unregisters while this is true, so calling stop
	 * before start never unregisters a receiver that was not registered.
	 */
	private boolean registered = false;

	private ScreenObserver()
	{
		this.receiver = new ScreenReceiver(this);
		try
		{
			isScreenOnMethod = PowerManager.class.getMethod("isScreenOn");
		}
		catch (NoSuchMethodException e)
		{
			QZLog.w(TAG, "API < 7," + e);
		}
	}

	public static ScreenObserver getInstance()
	{
		if (instance == null)
			synchronized (lock)
			{
				if (instance == null)
					instance = new ScreenObserver();
			}
		return instance;
	}

	public void removeListener(ScreenStateListener paramScreenListener)
	{
		listeners.remove(paramScreenListener);
	}

	public void start(Context paramContext)
	{
		this.context = paramContext;
		register();
		this.registered = true;
	}

	public boolean isStarted()
	{
		return this.registered;
	}

	public void addListener(ScreenStateListener paramScreenListener)
	{
		listeners.add(paramScreenListener);
	}

	public void dispatchScreenState()
	{
		// start must be called first, because the context is read here; "power" is the name of the
		// power system service.
		if (isScreenOn((PowerManager) this.context.getSystemService("power")))
		{
			if ((this.listeners != null) && (this.listeners.size() > 0))
				for (ScreenStateListener localScreenListener2 : listeners)
					localScreenListener2.onScreenOn();
		}
		else if ((this.listeners != null) && (this.listeners.size() > 0))
			for (ScreenStateListener localScreenListener1 : listeners)
				localScreenListener1.onScreenOff();
	}

	public void stop()
	{
		if (this.registered && this.context != null)
			this.context.unregisterReceiver(this.receiver);
		this.registered = false;
	}

	private void register()
	{
		// With a null context nothing is registered, but start still marks the observer as
		// registered.
		if (this.context != null)
		{
			IntentFilter localIntentFilter = new IntentFilter();
			localIntentFilter.addAction("android.intent.action.SCREEN_OFF");
			localIntentFilter
					.addAction("android.intent.action.USER_PRESENT");
			this.context.registerReceiver(this.receiver, localIntentFilter);
		}
	}

	// Reports the screen as off when the reflective lookup is unavailable or fails.
	private static boolean isScreenOn(PowerManager paramPowerManager)
	{
		boolean bool = false;
		try
		{
			bool = ((Boolean) isScreenOnMethod.invoke(paramPowerManager))
					.booleanValue();
		}
		catch (Exception localException)
		{
		}
		return bool;
	}

	public interface ScreenStateListener
	{
		void onScreenOn();

		void onScreenOff();
	}
}
