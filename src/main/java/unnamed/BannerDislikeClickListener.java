/*
 * Click handler for the whole banner card: it forwards the card's index tag to the callback's
 * onIndexChanged.
 */
package unnamed;

import android.view.View;

class BannerDislikeClickListener implements View.OnClickListener
{
	final NewStyleBanner banner;

	BannerDislikeClickListener(NewStyleBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onClick(View paramView)
	{
		// If the card has no Integer tag under this key or no callback is registered, the click is
		// ignored.
		Integer localInteger = (Integer)this.banner.cardView.getTag(2131427771);
		if ((localInteger != null) && (this.banner.actionCallback != null)) {
			this.banner.actionCallback.onIndexChanged(localInteger.intValue());
		}
	}
}
