/*
 * Forwards input start and end from the comment panel to the controller's callback, read fresh at
 * each event and skipped when null; installed by setCallback.
 */
package unnamed;

class ReplyPanelActionListener implements PanelActionListener {
	final ReplyPanelController owner;

	ReplyPanelActionListener(ReplyPanelController controller) {
		this.owner = controller;
	}

	@Override
	public void onInputStart() {
		if (this.owner.callback != null) {
			this.owner.callback.onInputStart();
		}
	}

	@Override
	public void onInputEnd() {
		if (this.owner.callback != null) {
			this.owner.callback.onInputEnd();
		}
	}
}
