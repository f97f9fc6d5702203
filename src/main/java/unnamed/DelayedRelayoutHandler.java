/*
 * Handler that runs the grid's delayed relayout for message code 1, passing along arg1; any other
 * code throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class DelayedRelayoutHandler extends Handler {
	final DynamicGridView gridView;

	public DelayedRelayoutHandler(DynamicGridView gridView) {
		this.gridView = gridView;
	}

	DelayedRelayoutHandler(DynamicGridView gridView, Handler paramHandler) {
		super(paramHandler.getLooper());
		this.gridView = gridView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Discards other queued relayout requests, so a burst of requests produces one
			// relayout.
			removeMessages(1);
			DynamicGridView.handleDelayedRelayout(this.gridView, msg.arg1);
			break;
		default:
			throw new RuntimeException("Unknown message " + msg);
		}
	}
}
