/*
 * Tracks a drag as a running offset from the touch-down point and reports the dragged position to
 * listener slot 2 on down, on every move and on up. With two pointers it follows their midpoint,
 * and when a pointer goes down or up it only moves the last position, so the switch adds no jump
 * to the offset. Up reports the final position, clears the offset and suspends slot 2 through the
 * analizer.
 */
package com.syteria.widget.textwidget.touchbehavior;

import android.view.MotionEvent;

public class DragBehavior extends TouchBehavior
{
	private float _lastX;
	private float _lastY;
	private int _pointerState;
	private float _downX;
	private float _downY;
	private float _dragDeltaX;
	private float _dragDeltaY;

	protected DragBehavior()
	{
		super(null);
	}

	// Reports to listener slot 2 with action 0 (down), 1 (move) or 2 (up); returns 3 when the listener handled it.
	@Override
	public int handleEvent(MotionEvent event)
	{
		int result = 0;
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				_pointerState = 0;
				_lastX = event.getX();
				_lastY = event.getY();
				_downX = _lastX;
				_downY = _lastY;
				// The offset starts at zero, so the down report is the raw touch point.
				_dragDeltaX = _dragDeltaY = 0;

				if (analizer.invokeListener(2, _downX, _downY, 0))
					result = 3;
			}
				break;
			case MotionEvent.ACTION_UP:
			{
				if (analizer.invokeListener(2, _downX + _dragDeltaX,
						_downY + _dragDeltaY, 2))
					result = 3;

				_dragDeltaX = _dragDeltaY = 0;

				analizer.cancelBehavior(2);
			}
				break;
			case MotionEvent.ACTION_POINTER_1_DOWN:
			case MotionEvent.ACTION_POINTER_2_DOWN:
			{
				_pointerState = 2;
				_lastX = (event.getX() + event.getX(1)) / 2;
				_lastY = (event.getY() + event.getY(1)) / 2;
			}
				break;
			case MotionEvent.ACTION_POINTER_2_UP:
			{
				_pointerState = 0;
				_lastX = event.getX();
				_lastY = event.getY();
			}
				break;
			case MotionEvent.ACTION_POINTER_UP:
			{
				_pointerState = 1;
				_lastX = event.getX(1);
				_lastY = event.getY(1);
			}
				break;
			case MotionEvent.ACTION_MOVE:
				if (_pointerState == 2)
				{
					// Example: last midpoint (100, 100) and pointers at (90, 120) and (130, 120)
					// give a midpoint of (110, 120), adding 10 and 20 to the offset.
					_dragDeltaX += (event.getX() + event.getX(1)) / 2 - _lastX;
					_dragDeltaY += (event.getY() + event.getY(1)) / 2 - _lastY;
					_lastX = (event.getX() + event.getX(1)) / 2;
					_lastY = (event.getY() + event.getY(1)) / 2;
				}
				else if (_pointerState == 0)
				{
					_dragDeltaX += event.getX() - _lastX;
					_dragDeltaY += event.getY() - _lastY;
					_lastX = event.getX();
					_lastY = event.getY();
				}
				else if (_pointerState == 1)
				{
					_dragDeltaX += event.getX() - _lastX;
					_dragDeltaY += event.getY() - _lastY;
					_lastX = event.getX();
					_lastY = event.getY();
				}
				if (analizer.invokeListener(2, _downX + _dragDeltaX, _downY
						+ _dragDeltaY, 1))
					result = 3;
				break;
		}
		return result;
	}

}
