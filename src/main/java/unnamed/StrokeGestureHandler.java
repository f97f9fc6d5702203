/*
 * Recognizes straight strokes as gesture type 4: each move or end event adds a point to a flat x,y
 * list, classifies the last segment into a keypad direction and, once one direction makes up more
 * than two thirds of at least three segments, reports the displacement from the first point to the
 * dispatcher. The keyCode carries that direction in the low four bits and FLAG_DOWN while moving
 * or FLAG_STROKE at the end.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;

public class StrokeGestureHandler extends BaseGestureHandler
{
	public static final int DIRECTION_MASK = 240;
	public static final int FLAG_DOWN = 32;
	public static final int FLAG_STROKE = 64;
	public static final int FLAG_UP = 16;
	public static final int SHAPE_MASK = 15;
	private ArrayList directions;
	/**
	 * Alternating x and y floats; the last four entries are the previous and the newest point.
	 */
	private ArrayList points;

	// Directions are numbered like a numeric keypad: 8 up, 2 down, 4 left, 6 right; 5 means none.
	public static int getDirection(float startX, float startY, float endX, float endY)
	{
		float diffX = endX - startX;
		float diffY = endY - startY;
		if ((diffX == 0.0F) && (diffY == 0.0F)) {
			return 5;
		}
		// A zero diffY with a nonzero diffX gives infinity, which lands in the horizontal branch.
		float tan = Math.abs(diffX / diffY);
		// 2.414 and 0.414 are about tan(67.5°) and tan(22.5°)
		if (tan > 2.414)
		{
			if (diffX > 0.0F) {
				return 6;
			}
			return 4;
		}
		if (tan < 0.414)
		{
			if (diffY > 0.0F) {
				return 2;
			}
			return 8;
		}
		// Screen y grows downward, so diffY <= 0 is upward: up-left 7, up-right 9, down-left 1,
		// down-right 3; e.g. diff (10,10) gives 0+3=3.
		int factorX;
		int factorY = 6;
		if (diffX > 0.0F)
		{
			factorX = 3;
		}
		else
		{
			factorX = 1;
		}
		if (diffY > 0.0F)
		{
			factorY = 0;
		}
		return factorY + factorX;
	}

	public static int getDominantDirection(ArrayList directions)
	{
		if ((directions == null) || (directions.size() < 3)) {
			return 5;
		}
		int count = directions.size();
		int [] cell = new int[9];
		Iterator tmpIterator = directions.iterator();
		while (tmpIterator.hasNext())
		{
			cell[((Integer) tmpIterator.next()).intValue() - 1] += 1;
		}
		for (int i = 0; i < 9; i++) {
			// Integer division: 3 samples need all 3 alike (more than 2), and 4 samples need 3. A
			// dominant 5 is returned too, which callers treat as no direction.
			if (cell[i] > count * 2 / 3)
			{
				return i + 1;
			}
		}
		return 5;
	}

	public StrokeGestureHandler(GestureDispatcher dispatcher)
	{
		super(dispatcher);
		gestureType = 4;
	}

	@Override
	public int onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
		// A down starts a fresh stroke; the move and end branches rely on the lists it creates.
		case 0:
			if (points == null) {
				points = new ArrayList();
			}
			this.points.clear();
			if (this.directions == null) {this.directions = new ArrayList();}
			this.directions.clear();
			this.points.add(Float.valueOf(event.getX()));
			this.points.add(Float.valueOf(event.getY()));
			this.dispatcher.invoke(4, event.getX(), event.getY(), 21);
			return BaseGestureHandler.RESULT_NONE;
		case 1:
		case 3:
		case 4:
		{
			this.points.add(Float.valueOf(event.getX()));
			this.points.add(Float.valueOf(event.getY()));
			int size = this.points.size();
			int direction = getDirection(((Float)this.points.get(size - 4)).floatValue(), ((Float)this.points.get(size - 3)).floatValue(), ((Float)this.points.get(size - 2)).floatValue(), ((Float)this.points.get(size - 1)).floatValue());
			this.directions.add(Integer.valueOf(direction));
			int dominantDirection = getDominantDirection(this.directions);
			if (dominantDirection != 5) {
				// Result is CONSUME_MOVE if the listener accepted, else CONSUME, which
				// BaseGestureHandler leaves unhandled without disabling.
				return this.dispatcher.invoke(4, ((Float)this.points.get(size - 2)).floatValue() - ((Float)this.points.get(0)).floatValue(), ((Float)this.points.get(size - 1)).floatValue() - ((Float)this.points.get(1)).floatValue(), dominantDirection | 0x40) ? BaseGestureHandler.RESULT_CONSUME_MOVE : BaseGestureHandler.RESULT_CONSUME;
			}
			break;
		}
		case 2:
		{
			this.points.add(Float.valueOf(event.getX()));
			this.points.add(Float.valueOf(event.getY()));
			int size = this.points.size();
			int direction = getDirection(((Float)this.points.get(size - 4)).floatValue(), ((Float)this.points.get(size - 3)).floatValue(), ((Float)this.points.get(size - 2)).floatValue(), ((Float)this.points.get(size - 1)).floatValue());
			this.directions.add(Integer.valueOf(direction));
			int dominantDirection = getDominantDirection(this.directions);
			if (dominantDirection != 5) {
				return this.dispatcher.invoke(4, ((Float)this.points.get(this.points.size() - 2)).floatValue() - ((Float)this.points.get(0)).floatValue(), ((Float)this.points.get(this.points.size() - 1)).floatValue() - ((Float)this.points.get(1)).floatValue(), dominantDirection | 0x20) ? BaseGestureHandler.RESULT_CONSUME_MOVE : BaseGestureHandler.RESULT_CONSUME;
			}
			break;
		}
		case 261:
			// A second finger going down at pointer index 1 abandons the stroke until the next
			// down.
			dispatcher.cancel(4);
			break;
		default:
			break;
		}
		return BaseGestureHandler.RESULT_NONE;
	}
}
