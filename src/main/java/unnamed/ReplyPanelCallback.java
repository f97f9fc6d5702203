/*
 * Receives show, hide, input start and input end events from ReplyPanelController and its
 * listeners.
 */
package unnamed;

public abstract interface ReplyPanelCallback {

	public abstract void onShow();

	public abstract void onHide();

	public abstract void onInputStart();

	public abstract void onInputEnd();
}
