/*
 * Recognises a straight swipe: each move adds the direction of the segment between the last two
 * points, and once one direction covers more than two thirds of the segments the total
 * displacement from the down point goes to listener slot 4. Moves report with 0x20 and the end of
 * the gesture with 0x40 added to the direction, while down reports with action 21. A second
 * pointer going down cancels slot 4 through the analizer.
 */
package com.syteria.widget.textwidget.touchbehavior;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;

public class SlashBehavior extends TouchBehavior
{
	private ArrayList points;
	private ArrayList directions;

	protected SlashBehavior()
	{
		super(null);
	}

	// Direction of the segment as a keypad digit (1-9, 5 for no movement).
	public static int computeDirection(float startX, float startY, float endX, float endY)
	{
		final float deltaX = endX - startX;
		final float deltaY = endY - startY;
		if (deltaX == 0 && deltaY == 0)
			return 5;
		// dy = 0 gives Infinity, which reads as horizontal.
		final float tan = Math.abs(deltaX / deltaY);
		// 2.414 and 0.414 are the tangents of 67.5 and 22.5 degrees, so each sector spans 45
		// degrees; e.g. dx 10, dy -10 gives tan 1, the diagonal branch, and 3 plus 6 returns 9.
		if (tan > 2.414)
		{
			return (deltaX > 0) ? 6 : 4;
		}
		else if (tan < 0.414)
		{
			return (deltaY > 0) ? 2 : 8;
		}
		else
		{
			int result = (deltaX > 0) ? 3 : 1;
			result += (deltaY > 0) ? 0 : 6;
			return result;
		}
	}

	// Direction found in more than two thirds of the segments, or 5 if there is none.
	public static int dominantDirection(ArrayList directions)
	{
		// Fewer than three segments never yield a direction.
		if (directions == null || directions.size() < 3)
			return 5;
		final int length = directions.size();
		int[] weight = new int[9];
		Iterator i = directions.iterator();
		int temp;
		// Integer division: 4 segments give a limit of 2, so one direction needs 3 of the 4.
		final int limit = length * 2 / 3;
		while (i.hasNext())
		{
			temp = ((Integer) i.next()).intValue();
			// Each value must lie in 1..9 to index weight.
			weight[temp - 1]++;
		}
		for (int j = 0; j < 9; j++)
			if (weight[j] > limit)
				return j + 1;
		return 5;
	}

	@Override
	public int handleEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				if (points == null)
					points = new ArrayList();
				points.clear();
				if (directions == null)
					directions = new ArrayList();
				directions.clear();
				// Points are kept as flat x,y pairs of boxed floats, so indexes size-4 to size-1
				// hold the previous and the newest point.
				points.add(event.getX());
				points.add(event.getY());
				analizer.invokeListener(4, event.getX(), event.getY(), 21);
				return 0;
			}
			case MotionEvent.ACTION_MOVE:
			{
				points.add((event.getX()));
				points.add((event.getY()));
				int size = points.size();
				directions.add(computeDirection((Float) points.get(size - 4),
						(Float) points.get(size - 3), (Float) points.get(size - 2),
						(Float) points.get(size - 1)));
				int direction = dominantDirection(directions);
				if (direction != 5)
				{
					// The values reported are offsets from the first point, not positions; a true
					// return marks the event handled (3), false ignored (4).
					if (analizer.invokeListener(4, (Float) points
							.get(points.size() - 2)
							- (Float) points.get(0),
							(Float) points.get(points.size() - 1) - (Float) points.get(1),
							0x20 | direction))
						return 3;
					else
						return 4;
				}
			}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
			{
				points.add((event.getX()));
				points.add((event.getY()));
				int size = points.size();
				directions.add(computeDirection((Float) points.get(size - 4),
						(Float) points.get(size - 3), (Float) points.get(size - 2),
						(Float) points.get(size - 1)));
				int direction = dominantDirection(directions);
				if (direction != 5)
				{
					if (analizer.invokeListener(4, (Float) points
							.get(points.size() - 2)
							- (Float) points.get(0),
							(Float) points.get(points.size() - 1) - (Float) points.get(1),
							0x40 | direction))
						return 3;
					else
						return 4;
				}
			}
				break;
			case MotionEvent.ACTION_POINTER_2_DOWN:
				this.analizer.cancelBehavior(4);
				break;
		}
		return 0;
	}

}
