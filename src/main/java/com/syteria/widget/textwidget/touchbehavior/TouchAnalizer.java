/*
 * Keeps eight behavior slots, each paired with a listener at the same index, and forwards every
 * touch event to each slot that has a behavior. Setting a listener creates the slot's behavior on
 * first use, and setting null removes it. Behaviors call back into invokeListener and
 * cancelBehavior with their slot number.
 */
package com.syteria.widget.textwidget.touchbehavior;

import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TouchBehaviorListener;

import mqq.app.MobileQQ;

public class TouchAnalizer
{
	/**
	 * Compared with squared pixel distances, so 400 means a 20 pixel radius.
	 */
	public static int clickSlop = 400;
	public static int moveSlop = 900;

	private TouchBehavior[] behaviors;
	private TouchBehaviorListener[] listeners;

	public TouchAnalizer()
	{
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
			MobileQQ.class.getName();
		listeners = new TouchBehaviorListener[8];
		behaviors = new TouchBehavior[8];
	}

	public void setListener(int behaviorType, TouchBehaviorListener listener)
	{
		setListener(behaviorType, listener, null);
	}

	public void setListener(int behaviorType, TouchBehaviorListener listener,
			TouchBehavior$TouchBehaviorEventJudger judger)
	{
		// behaviorType must be 0 to 7 or the array access throws. A judger is attached only when a
		// behavior exists, and passing null keeps any judger set before.
		listeners[behaviorType] = listener;
		if (listener == null)
			behaviors[behaviorType] = null;
		else if (behaviors[behaviorType] == null)
		{
			behaviors[behaviorType] = createBehavior(behaviorType);
		}
		if (behaviors[behaviorType] != null
				&& judger != null)
			behaviors[behaviorType].setJudger(judger);
	}

	// Only the single-click behavior (type 0) is created.
	private TouchBehavior createBehavior(int behaviorType)
	{
		TouchBehavior behavior = null;
		switch (behaviorType)
		{
			case 0:
				behavior = new SingleClickBehavior(this);
				break;
		}
		return behavior;
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		boolean handled = false;
		// Every behavior sees the event even after another has accepted it; the result is true if
		// any accepted.
		for (TouchBehavior behavior : behaviors)
		{
			if (behavior != null && behavior.dispatch(event))
				handled = true;
		}
		return handled;
	}

	public void cancelBehavior(int behaviorType)
	{
		if (behaviors[behaviorType] != null)
			behaviors[behaviorType].suspend();
	}

	public boolean invokeListener(int listenerType, float eventX, float eventY)
	{
		return invokeListener(listenerType, eventX, eventY, -1);
	}

	public boolean invokeListener(int listenerType, float eventX, float eventY, int action)
	{
		// Returns false when the slot has no listener.
		return (listeners[listenerType] != null) ? listeners[listenerType].onInvoke(listenerType,
				eventX, eventY, action) : false;
	}

}
