/*
 * Captures a feed position, its data and the chosen action item when it is built. A click on any
 * dialog button passes all three to the owner's performAction, since the button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class ConfirmClickListener3 implements DialogInterface.OnClickListener {
	final FeedItemView owner;
	final int position;
	final BusinessFeedData data;
	final FeedActionItem item;

	ConfirmClickListener3(FeedItemView feeditemview, int i, BusinessFeedData businessfeeddata, FeedActionItem feedactionitem) {
		this.owner = feeditemview;
		this.position = i;
		this.data = businessfeeddata;
		this.item = feedactionitem;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.owner.performAction(this.position, this.data, this.item);
	}
}
