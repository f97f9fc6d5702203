/*
 * Recognises a single tap: it records the down point, gives up once the pointer strays beyond the
 * slop, and on up returns result 2 so the base class invokes listener slot 0. Any other action
 * gives up, and every give-up or tap clears the stored down point.
 */
package com.syteria.widget.textwidget.touchbehavior;

import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class SingleClickBehavior extends TouchBehavior
{
	private static final int touchSlop = TouchAnalizer.clickSlop;

	private float downX;
	private float downY;

	public SingleClickBehavior(TouchAnalizer t)
	{
		super(t);
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
			MobileQQ.class.getName();
		downX = -1;
		downY = -1;
		// single-click listener slot
		listenerType = 0;
	}

	// True when the pointer left the slop area or no down position is recorded.
	private boolean hasMovedOutOfSlop(MotionEvent event)
	{
		if (event != null && downX != -1 && downY != -1)
		{
			float deltaX = downX - event.getX();
			float deltaY = downY - event.getY();
			float sqrMove = deltaX * deltaX + deltaY * deltaY;
			// touchSlop is compared with the squared distance, so 400 allows 20 pixels: a move of
			// (12, 16), squared 400, still counts as a tap.
			return sqrMove > SingleClickBehavior.touchSlop;
		}
		return true;
	}

	@Override
	public int handleEvent(MotionEvent event)
	{
		int result = 0;
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				// Without a judger the down returns 0 and tracking simply continues.
				if (judger != null)
					result = judger.judge(listenerType, downX, downY, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				if (hasMovedOutOfSlop(event))
					result = 1;
				break;
			case MotionEvent.ACTION_UP:
				result = hasMovedOutOfSlop(event) ? 1 : 2;
				break;
			default:
				result = 1;
				break;
		}
		if (result == 1 || result == 2)
			downX = downY = -1;
		return result;
	}

}
