/*
 * Calls the owner's updateLayout on every spring update, so layout follows the animation.
 */
package unnamed;

class FeedSpringListenerAlt extends SpringListener {
	final FeedItemView owner;

	FeedSpringListenerAlt(FeedItemView feeditemview) {
		this.owner = feeditemview;
	}

	public void onSpringUpdate(SpringInstance spring) {
		this.owner.updateLayout();
	}
}
