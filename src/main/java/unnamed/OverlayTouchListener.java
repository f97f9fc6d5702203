/*
 * Dismisses the owning gesture overlay on any touch and returns true, consuming the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class OverlayTouchListener implements View.OnTouchListener {
	final GestureOverlay owner;

	OverlayTouchListener(GestureOverlay gestureOverlay) {
		this.owner = gestureOverlay;
	}

	public boolean onTouch(View v, MotionEvent event) {
		this.owner.dismiss();
		return true;
	}
}
