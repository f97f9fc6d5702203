/*
 * Returns true only for ACTION_MOVE, consuming drags before the view's own handling. Other events
 * pass through.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchListener implements View.OnTouchListener {
	final FeedItemView owner;

	MoveTouchListener(FeedItemView owner) {
		this.owner = owner;
	}

	public boolean onTouch(View view, MotionEvent event) {
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}
}
