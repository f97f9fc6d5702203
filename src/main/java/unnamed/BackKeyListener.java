package unnamed;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
	final FeedItemView owner;

	BackKeyListener(FeedItemView owner) {
		this.owner = owner;
	}

	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// A back press dismisses but returns false, so the key still propagates.
		if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			this.owner.dismiss();
		}

		return false;
	}
}
