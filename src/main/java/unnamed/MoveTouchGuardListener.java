/*
 * Consumes move events and lets all other actions through, so the view skips drags but still sees
 * taps.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchGuardListener implements View.OnTouchListener {
	final FeedItemView owner;

	MoveTouchGuardListener(FeedItemView owner) {
		this.owner = owner;
	}

	public boolean onTouch(View view, MotionEvent event) {
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}
}
