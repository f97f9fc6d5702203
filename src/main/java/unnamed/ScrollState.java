package unnamed;

import android.widget.Scroller;

/**
 * Per-view drag state; initFirstScroll fills touchAttribute and rewrites the origin.
 */
public class ScrollState
	{
		public TouchDownAttribute touchAttribute; // attribute when touch down
		public Scroller scroller;
		public int centerX; 
		public int centerY;
		public int originX; // view origin x at touch down
		public int originY; // view origin y at touch down
	}
