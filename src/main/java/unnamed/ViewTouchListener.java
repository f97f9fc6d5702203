/*
 * Dismisses the owner on touch-down or outside touches and consumes those events. Other events go
 * to the view's own onTouchEvent, whose result is returned.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class ViewTouchListener implements View.OnTouchListener {
	final FeedItemView owner;

	ViewTouchListener(FeedItemView owner) {
		this.owner = owner;
	}

	public boolean onTouch(View view, MotionEvent event) {
		boolean handled = true;
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			this.owner.dismiss();
		} else if(event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			this.owner.dismiss();
		} else {
			handled = view.onTouchEvent(event);
		}

		return handled;
	}
}
