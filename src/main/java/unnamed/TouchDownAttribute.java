/*
 * Captures the geometry of a touch on a SwipeStack's tapped view when scrolling first starts, and
 * moves that view into the stack's root view so it can be dragged freely. initFirstScroll does
 * this only while gesture flag 1 is unset and then sets it; later calls just return the object. It
 * returns null when the view cannot be detached, so callers must treat null as skipping this
 * scroll.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.syteria.widget.swipestack.SwipeStack;

import cooperation.qzone.util.QZLog;

public class TouchDownAttribute
	{
		public TouchDownAttribute(SwipeStack stack)
		{
			swipeStack = stack;
			radius = 0;
		}

		public float centerX;
		public float centerY;
		public float angle;
		public PointF downPoint;
		public Rect boundsRect;
		public int offsetX; // view origin x at touch down
		public int offsetY; // view origin y at touch down
		public int radius;
		private View scrollingView; // current scrolling view now.
		
		final SwipeStack swipeStack;

		TouchDownAttribute initFirstScroll(MotionEvent se)
		{
			if (!swipeStack.hasGestureFlag(1))
			{
				swipeStack.setGestureFlag(1);
				int tappedViewScreenCoor[] = new int[2];
				SwipeStack.getTappedView(swipeStack).getLocationOnScreen(tappedViewScreenCoor);

				ScrollState cScrollState = swipeStack.getScrollState(SwipeStack.getTappedView(swipeStack));

				radius = (int) Math.hypot(SwipeStack.getTappedView(swipeStack).getWidth(), SwipeStack.getTappedView(swipeStack).getHeight()); // 选中view的对角线为半径

				// Bounds are the stack area enlarged by the view's diagonal on every side.
				boundsRect = new Rect(-radius, -radius, (int) (SwipeStack.getBoundsWidth(swipeStack) + radius), (int) (SwipeStack.getBoundsHeight(swipeStack) + radius));

				centerX = cScrollState.centerX;
				centerY = cScrollState.centerY;

				// atan2 gives -π to π; adding 2π maps the angle to 0..2π, e.g. -π/2 becomes 3π/2.
				angle = (float) Math.atan2(se.getRawY() - centerY, se.getRawX() - centerX);
				if (angle < 0)
				{
					angle += 2 * Math.PI;
				}

				downPoint = new PointF(se.getRawX(), se.getRawY());

				offsetX = cScrollState.originX;
				offsetY = cScrollState.originY;
				cScrollState.touchAttribute = this;
				
				// Pivot is set from the ScrollState origin before the offsets are overwritten with
				// screen coordinates below.
				SwipeStack.getTappedView(swipeStack).setPivotY(se.getY() - offsetY);
				SwipeStack.getTappedView(swipeStack).setPivotX(se.getX() - offsetX);

				SwipeStack.getTappedView(swipeStack).animate().cancel();
				SwipeStack.getTappedView(swipeStack).clearAnimation();
				// The view must lose its parent before addView, which throws for a view that still
				// has one.
				swipeStack.removeView(SwipeStack.getTappedView(swipeStack));

				if (SwipeStack.getTappedView(swipeStack).getParent() != null)
				{
					final ViewParent parent = SwipeStack.getTappedView(swipeStack).getParent();
					if (parent instanceof ViewGroup)
					{
						((ViewGroup) parent).removeView(SwipeStack.getTappedView(swipeStack));
					}
					QZLog.w("SwipeStack", 1, new Object[] { "删除view失败，重试一次" });
				}

				if (SwipeStack.getTappedView(swipeStack).getParent() != null)
				{
					QZLog.e("SwipeStack", 1, new Object[] { "删除view失败，此次滑动不执行" });
					return null;
				}

				final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(SwipeStack.getTappedView(swipeStack).getWidth(), SwipeStack.getTappedView(swipeStack).getHeight());
				// Index -1 appends the view as the last child, and its old screen position is
				// restored so it does not visibly move.
				swipeStack.rootView.addView(SwipeStack.getTappedView(swipeStack), -1, layoutParams);
				swipeStack.rootViewAddCount++;
				SwipeStack.getTappedView(swipeStack).setX(tappedViewScreenCoor[0]);
				SwipeStack.getTappedView(swipeStack).setY(tappedViewScreenCoor[1]);

				offsetX = tappedViewScreenCoor[0];
				offsetY = tappedViewScreenCoor[1];
				// Stored back so the ScrollState and this object agree on the new origin.
				cScrollState.originX = offsetX;
				cScrollState.originY = offsetY;

				scrollingView = SwipeStack.getTappedView(swipeStack);
				if (QZLog.isColorLevel())
				{
					QZLog.d("SwipeStack", 2, String.format("initFirstScroll rootview add scrollingView=%s,TouchDownAttribute:%s", scrollingView, this));
				}
				return this;
			}
			return this;
		}
		
		public static View getScrollingView(TouchDownAttribute attr)
		{
			return attr.scrollingView;
		}
		
		/**
		 * Returns the view it was given.
		 */
		public static View setScrollingView(TouchDownAttribute attr, View view)
		{
			attr.scrollingView = view;
			return view;
		}
	}
