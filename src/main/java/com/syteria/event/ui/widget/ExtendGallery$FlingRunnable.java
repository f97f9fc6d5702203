package com.syteria.event.ui.widget;

import android.widget.Scroller;

/**
 * Responsible for fling behavior. Use {@link #fling(int)} to
 * initiate a fling. Each frame of the fling is handled in {@link #run()}.
 * A FlingRunnable will keep re-posting itself until the fling is done.
 */
class ExtendGallery$FlingRunnable implements Runnable
{

	/**
	 * Tracks the decay of a fling scroll
	 */
	Scroller scroller;
	
	/**
	 * X value reported by the scroller on the previous frame
	 */
	private int lastFlingPosition;
	
	/**
	 * When true, the end of the scroll snaps with animated = true.
	 */
	private boolean selectOnFinish;

	private final ExtendGallery gallery;
	
	
	/**
	 * Constructor for FlingRunnable.
	 * 
	 * @param gallery The ExtendGallery instance.
	 */
	public ExtendGallery$FlingRunnable(final ExtendGallery gallery) {
		this.gallery = gallery;
		this.selectOnFinish = false;
		scroller = new Scroller(gallery.getContext());
	}

	private void cancelFling()
	{
		// Removes pending frames so that two scrolls never interleave.
		gallery.removeCallbacks(this);
	}

	/**
	 * Start a fling with the given velocity.
	 */
	public void fling(int velocityX)
	{
		if (velocityX == 0)
		{
			return;
		}
		cancelFling();

		// A negative velocity starts at Integer.MAX_VALUE so the scroller, limited to 0..MAX, has
		// room to decrease.
		lastFlingPosition = velocityX < 0 ? Integer.MAX_VALUE : 0; 
		
		// The range only keeps the scroller's X in 0..Integer.MAX_VALUE. The fling itself ends
		// when the gallery clamps at an edge or reachedEdge is set.
		scroller.fling(lastFlingPosition, 0, // startX, startY
				velocityX, 0, // velocityX, velocityY
				0, Integer.MAX_VALUE, // minX, maxX
				0, Integer.MAX_VALUE); // minY, maxY

		gallery.post(this);
	}

	/**
	 * Start to scroll a distance[dx].
	 */
	public void startScroll(final int dx)
	{
		
		
		if (dx == 0)
		{
			return;
		}
		
		cancelFling();
		
		lastFlingPosition = 0;

		// Scrolls to -dx, so the per-frame deltas (last minus current) add up to +dx. Example: dx
		// 300 moves the children 300 px right.
		scroller.startScroll(0, 0, -dx, 0, gallery.animationDuration);
		gallery.post(this);
	}

	public void stop(final boolean scrollIntoSlots)
	{
		gallery.removeCallbacks(this);
		// endFling also runs any pending item selection.
		endFling(scrollIntoSlots);
	}
	
	void endFling(final boolean scrollIntoSlots)
	{
		
		/*
		 * Force the scroller's status to finished (without setting its
		 * position to the end)
		 */
		scroller.forceFinished(true);

		if (scrollIntoSlots) {
			// Reads selectOnFinish before the reset below.
			gallery.snapToCenter(selectOnFinish);
		}
		
		selectOnFinish = false;
        
        // Runs at every end of a scroll, including stop from onDown.
        gallery.performPendingSelection();
    }

	final void setSelectOnFinish(final boolean b) {
		
		selectOnFinish = b;
	}
	
	@Override
	public void run()
	{
		
		int delta;

		
		if (gallery.itemCount == 0)
		{
			// With no items, the frame loop ends at once.
			endFling(true);
			return;
		}

		// Reset every frame. A fill method that finds no children sets it again and ends the loop.
		gallery.reachedEdge = false;
		
		
		final Scroller scroller = this.scroller;
		boolean more = scroller.computeScrollOffset();
		final int x = scroller.getCurrX();
		
		// Flip sign to convert finger direction to list items direction
		// (e.g. finger moving down means list is moving towards the top)
		delta = lastFlingPosition - x;

		// Pretend that each frame of a fling scroll is a touch scroll
		if (delta > 0)
		{
			// Moving towards the left. Use first view as the pressed position
		    gallery.pressedPosition = gallery.reversed ? gallery.firstPosition + gallery.getChildCount() - 1 : gallery.firstPosition;

			// Don't fling more than 1 screen
			delta = Math.min((gallery.getWidth()
			        - gallery.getPaddingLeft() - gallery.getPaddingRight() - 1), delta);
		}
		else
		{
			// Moving towards the right. Use last view as the pressed position
			int offsetToLast = gallery.getChildCount() - 1;
	        // Each frame is capped at one content width minus 1, e.g. ±679 for width 720 with
	        // padding 20/20.
	        gallery.pressedPosition = gallery.reversed ? gallery.firstPosition : gallery.firstPosition + gallery.getChildCount() - 1;

			// Don't fling more than 1 screen
			delta = Math.max(-(gallery.getWidth() - gallery.getPaddingRight()
			        - gallery.getPaddingLeft() - 1), delta);
            
		}

		gallery.trackMotionScroll(delta);

		// Continues while the scroller has more and no edge was reached. Otherwise it ends with a
		// snap.
		if (more && !gallery.reachedEdge)
		{
			lastFlingPosition = x;
			gallery.post(this);
		}
		else
		{
			endFling(true);
		}
	}
}
