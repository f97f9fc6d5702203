/*
 * Click handler for the close icon: it forwards the index tag stored on the banner card to the
 * callback's onIndexSelected.
 */
package unnamed;

import android.view.View;

public class BannerClickListener implements View.OnClickListener
{
	final NewStyleBanner banner;

	public BannerClickListener(NewStyleBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onClick(View paramView)
	{
		// If the card has no Integer tag under this key or no callback is registered, the click
		// does nothing.
		Integer localInteger = (Integer)this.banner.cardView.getTag(2131427771);
		if ((localInteger != null) && (this.banner.actionCallback != null)) {
			this.banner.actionCallback.onIndexSelected(localInteger.intValue());
		}
	}
}
