/*
 * Base for gesture recognisers: dispatch runs the subclass's handleEvent and turns its result code
 * into suspension, a listener call or acceptance. A suspended behavior ignores all events until
 * the next ACTION_DOWN, which lifts the suspension and is then handled normally.
 */
package com.syteria.widget.textwidget.touchbehavior;

import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class TouchBehavior
{
	private boolean suspended;
	protected TouchAnalizer analizer;
	protected int listenerType;
	protected TouchBehavior$TouchBehaviorEventJudger judger;

	public TouchBehavior(TouchAnalizer t)
	{
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
			MobileQQ.class.getName();
		this.analizer = t;
	}

	public void suspend()
	{
		suspended = true;
	}

	public void setJudger(TouchBehavior$TouchBehaviorEventJudger judger)
	{
		this.judger = judger;
	}

	/**
	 * Result codes of handleEvent: 0 nothing, 1 suspend until the next down event,
	 * 2 invoke the listener, 3 and 5 handled, 4 ignored; any other value suspends.
	 */
	public boolean dispatch(MotionEvent event)
	{
		boolean accept = false;

		if (suspended)
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				suspended = false;
			else
				return accept;
		int result = handleEvent(event);
		if (result != 0)
		{
			if (result == 1)
			{
				suspended = true;
			}
			else if (result == 2)
			{
				// Uses the listener slot set by the subclass and the three-argument form, so the
				// action passed on is -1.
				accept = analizer.invokeListener(listenerType, event.getX(), event.getY());
			}
			else if (result == 3)
			{
				accept = true;
			}
			else if (result == 4)
			{
				// ignored
			}
			else if (result == 5)
			{
				accept = true;
			}
			else
			{
				suspended = true;
			}
		}
		return accept;
	}

	public abstract int handleEvent(MotionEvent event);

}
