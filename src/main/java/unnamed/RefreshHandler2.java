/*
 * On MSG_REFRESH_ADAPTER, refreshes the owner's adapter on the given looper. Other messages, and a
 * null adapter, are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RefreshHandler2 extends Handler {
	final FeedItemView owner;

	RefreshHandler2(FeedItemView owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	public void handleMessage(Message message) {
		if(message.what == FeedItemView.MSG_REFRESH_ADAPTER && this.owner.adapter != null) {
			this.owner.adapter.notifyDataSetChanged();
		}

	}
}
