/*
 * Play check for the floating GIF. canPlay returns true whatever the banner's state, so starting
 * and stopping are left to pause and resume.
 */
package unnamed;

import com.syteria.widget.AsynAutoGifImageView;

class BannerGifVisibilityCheck
	implements AsynAutoGifImageView.AsynAutoGifImageViewCallback
{
	final NewStyleBanner banner;

	BannerGifVisibilityCheck(NewStyleBanner banner)
	{
		this.banner = banner;
	}

	public boolean canPlay()
	{
		return true;
	}
}
