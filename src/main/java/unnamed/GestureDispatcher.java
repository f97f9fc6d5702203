/*
 * Keeps up to eight listener/handler pairs indexed by gesture type, which must be 0 to 7.
 * dispatchTouchEvent feeds each event to every handler, and handlers reach their type's listener
 * through invoke and reset themselves through cancel.
 */
package unnamed;

import android.view.MotionEvent;

import com.syteria.proxy.feedcomponent.text.TouchBehaviorListener;

public class GestureDispatcher
{
	private BaseGestureHandler[] handlers;
	private TouchBehaviorListener[] listeners;
	public static int longPressDelay = 900;
	/**
	 * TapGestureHandler compares 400 against a squared distance, so it works as a 20-pixel radius.
	 */
	public static int touchSlop = 400;

	public GestureDispatcher()
	{
		this.listeners = new TouchBehaviorListener[8];
		this.handlers = new BaseGestureHandler[8];
	}

	private BaseGestureHandler createGestureHandler(int type)
	{
		TapGestureHandler handler = null;
		switch (type)
		{
		case 0:
			handler = new TapGestureHandler(this);
			break;
		}
		return handler;
	}

	/**
	 * Later handlers still see the event after an earlier one has handled it.
	 */
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		boolean consume = false;
		for (BaseGestureHandler gestureHandler : handlers)
		{
			if (gestureHandler == null)
			{
				continue;
			}
			if (gestureHandler.handleEvent(event) && !consume)
			{
				consume = true;
			}
		}
		return consume;
	}

	public void cancel(int gestureType)
	{
		if (handlers[gestureType] != null)
		{
			handlers[gestureType].reset();
		}
	}

	public boolean invoke(int gestureType, float x, float y)
	{
		return invoke(gestureType, x, y, -1);
	}

	public boolean invoke(int gestureType, float x, float y, int keyCode)
	{
		return listeners[gestureType] != null ? listeners[gestureType].onInvoke(gestureType, x, y, keyCode) : false;
	}

	public void setListener(int gestureType, TouchBehaviorListener listener)
	{
		this.setListener(gestureType, listener, null);
	}

	/**
	 * Only type 0 yields a handler; a null listener drops the handler, an existing one is kept,
	 * and a null callback keeps the old callback.
	 */
	public void setListener(int gestureType, TouchBehaviorListener listener, GestureCallback callback)
	{
		this.listeners[gestureType] = listener;
		if (listener == null)
		{
			this.handlers[gestureType] = null;
		}
		else if (this.handlers[gestureType] == null)
		{
			this.handlers[gestureType] = createGestureHandler(gestureType);
		}
		if ((this.handlers[gestureType] != null) && (callback != null))
		{
			this.handlers[gestureType].setCallback(callback);
		}
	}
}
