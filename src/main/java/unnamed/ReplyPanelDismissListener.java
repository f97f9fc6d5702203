/*
 * On panel close, clears the controller's comment so the next show starts without it, then sends
 * onHide if a callback is set.
 */
package unnamed;

class ReplyPanelDismissListener implements CloseCallback {
	final ReplyPanelController owner;

	ReplyPanelDismissListener(ReplyPanelController controller) {
		this.owner = controller;
	}

	@Override
	public void onClose() {
		this.owner.comment = null;
		if (this.owner.callback != null) {
			this.owner.callback.onHide();
		}
	}
}
