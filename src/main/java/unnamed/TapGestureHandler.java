/*
 * Recognizes a tap as gesture type 0: it records the down point, asks the callback for a result,
 * and on up invokes the dispatcher only if the finger stayed within the slop. Moving out of the
 * slop, or any other action, disables it until the next down.
 */
package unnamed;

import android.view.MotionEvent;

public class TapGestureHandler extends BaseGestureHandler
{
	private static final int touchSlopSquared;
	private float downX;
	private float downY;

	static
	{
		// Copied once at class load, so later changes to GestureDispatcher.touchSlop do not apply
		// here.
		touchSlopSquared = GestureDispatcher.touchSlop;
	}

	public TapGestureHandler(GestureDispatcher dispatcher)
	{
		super(dispatcher);
		downX = -1.0F;
		downY = -1.0F;
		gestureType = 0;
	}

	// true unless a recorded down point exists and the event stays within the slop
	private boolean isOutsideSlop(MotionEvent paramMotionEvent)
	{
		boolean outside = true;
		if (paramMotionEvent != null && this.downX != -1.0F && this.downY != -1.0F)
		{
			float dx = this.downX - paramMotionEvent.getX();
			float dy = this.downY - paramMotionEvent.getY();
			if (!(dx * dx + dy * dy > touchSlopSquared))
			{
				outside = false;
			}
		}
		return outside;
	}

	@Override
	public int onTouchEvent(MotionEvent paramMotionEvent)
	{
		int result = 0;
		switch (paramMotionEvent.getAction())
		{
		case 0:
			this.downX = paramMotionEvent.getX();
			this.downY = paramMotionEvent.getY();
			if (this.callback != null)
			{
				// The callback's answer is used directly as the RESULT_ code.
				result = this.callback.onGesture(this.gestureType, this.downX, this.downY, 0);
			}
			break;
		case 1:
			if (isOutsideSlop(paramMotionEvent))
			{
				result = BaseGestureHandler.RESULT_DISABLE;
				break;
			}
			result = BaseGestureHandler.RESULT_INVOKE;
			break;
		case 2:
			if (isOutsideSlop(paramMotionEvent))
			{
				result = BaseGestureHandler.RESULT_DISABLE;
			}
			break;
		default:
			result = BaseGestureHandler.RESULT_DISABLE;
			break;
		}
		if ((result == BaseGestureHandler.RESULT_DISABLE) || (result == BaseGestureHandler.RESULT_INVOKE))
		{
			// Clearing the down point makes isOutsideSlop report true until the next down.
			this.downY = -1F;
			this.downX = -1F;
		}
		return result;
	}
}
