/*
 * Routes clicks in a feed item's action menu to the owning FeedItemView. Three fixed view ids each
 * run their own owner callback, report the action with a distinct code, and close the menu. Every
 * other view goes to the shared handleActionClick.
 */
package unnamed;

import android.view.View;

class ActionClickListener7 implements View.OnClickListener {
	final FeedItemView owner;

	ActionClickListener7(FeedItemView owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		if(view != null) {
			FeedActionItem feedactionitem = null;
			if(this.owner.selectedPosition >= 0) {
				// The adapter item at the selected position is sent along with the report. It
				// stays null when the selected position is negative.
				feedactionitem = (FeedActionItem)this.owner.adapter.getItem(this.owner.selectedPosition);
			}

			if(view.getId() == 2131433934) {
				this.owner.onFirstAction(this.owner.feedPosition, this.owner.feedData);
				this.owner.reportAction(this.owner.feedPosition, this.owner.feedData, feedactionitem, 33, false);
				this.owner.dismissMenu();
			} else if(view.getId() == 2131433935) {
				this.owner.onSecondAction(this.owner.feedPosition, this.owner.feedData);
				this.owner.reportAction(this.owner.feedPosition, this.owner.feedData, feedactionitem, 34, false);
				this.owner.dismissMenu();
			} else if(view.getId() == 2131433936) {
				this.owner.onThirdAction(this.owner.feedPosition, this.owner.feedData);
				this.owner.reportAction(this.owner.feedPosition, this.owner.feedData, feedactionitem, 35, false);
				this.owner.dismissMenu();
			} else {
				FeedItemView.handleActionClick(this.owner, view);
			}
		}

	}
}
