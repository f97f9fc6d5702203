/*
 * Re-lays out the owning feed item view on each spring animation update.
 */
package unnamed;

class FeedSpringListener extends SpringListener {
	final FeedItemView owner;

	FeedSpringListener(FeedItemView feeditemview) {
		this.owner = feeditemview;
	}

	public void onSpringUpdate(SpringInstance spring) {
		this.owner.updateLayout();
	}
}
