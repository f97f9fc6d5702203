/*
 * Handles clicks on the comment panel: the panel processes the click first, then the optional
 * click callback is told, and nothing happens once the controller's panel is null, as after
 * release.
 */
package unnamed;

import android.view.View;

class ReplyPanelClickListener
		implements View.OnClickListener {

	final ReplyPanelController owner;

	ReplyPanelClickListener(ReplyPanelController controller) {
		this.owner = controller;
	}

	public void onClick(View view) {
		if (this.owner.panel != null) {
			this.owner.panel.handleClick();

			if (this.owner.clickCallback != null) {
				this.owner.clickCallback.onReplyClick();
			}
		}
	}

}
