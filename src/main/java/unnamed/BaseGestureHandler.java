/*
 * Base for touch gesture recognizers: handleEvent passes each MotionEvent to the subclass's
 * onTouchEvent and turns the returned RESULT_ code into a disabled flag, a dispatcher invoke, or a
 * handled answer. While disabled, events other than ACTION_DOWN are returned as unhandled without
 * reaching onTouchEvent.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class BaseGestureHandler
{
	public static final int RESULT_NONE = 0;
	public static final int RESULT_DISABLE = 1;
	public static final int RESULT_INVOKE = 2;
	public static final int RESULT_CONSUME_MOVE = 3;
	public static final int RESULT_CONSUME = 4;
	public static final int RESULT_CANCEL = 5;
	protected GestureCallback callback;
	protected int gestureType;
	private boolean disabled;
	protected GestureDispatcher dispatcher;

	
	public BaseGestureHandler(GestureDispatcher dispatcher)
	{
		this.disabled = false;
		this.dispatcher = dispatcher;
	}

	// ignores further events until the next ACTION_DOWN
	public void reset()
	{
		this.disabled = true;
	}

	public void setCallback(GestureCallback callback)
	{
		this.callback = callback;
	}

	/**
	 * Returns whether the event was handled: INVOKE gives the listener's answer, CONSUME_MOVE and
	 * CANCEL give true, CONSUME gives false without disabling, and any unknown code disables the
	 * handler like DISABLE.
	 */
	public boolean handleEvent(MotionEvent event)
	{
		int result;
		boolean handled = false;
		if (this.disabled)
		{
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				this.disabled = false;
			}
			else
			{
				return handled;
			}
		}
		result = onTouchEvent(event);
		if (result != RESULT_NONE)
		{
			if (result == RESULT_DISABLE)
			{
				this.disabled = true;
			}
			else if (result == RESULT_INVOKE)
			{
				handled = this.dispatcher.invoke(this.gestureType, event.getX(), event.getY());
			}
			else if (result == RESULT_CONSUME_MOVE)
			{
				handled = true;
			}
			else if (result != RESULT_CONSUME)
			{
				if (result == RESULT_CANCEL)
				{
					handled = true;
				}
				else
				{
					this.disabled = true;
				}
			}
		}
		return handled;
	}

	public abstract int onTouchEvent(MotionEvent event);
}
