package unnamed;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
	final FeedItemView owner;

	BackKeyListener(FeedItemView owner) {
		this.owner = owner;
	}

	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// Action 0 is a key press and code 4 is KEYCODE_BACK. It dismisses but returns false, so
		// the key still propagates.
		if(event.getAction() == 0 && keyCode == 4) {
			this.owner.dismiss();
		}

		return false;
	}
}
