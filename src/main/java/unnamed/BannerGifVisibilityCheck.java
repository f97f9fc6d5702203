package unnamed;

import com.syteria.widget.AsynAutoGifImageView;

/**
 * Always allows playback of the floating GIF, whatever the banner's state.
 */
class BannerGifVisibilityCheck
	implements AsynAutoGifImageView.AsynAutoGifImageViewCallback
{
	final NewStyleBanner banner;

	BannerGifVisibilityCheck(NewStyleBanner paramNewStyleBanner)
	{
		this.banner = paramNewStyleBanner;
	}

	public boolean canPlay()
	{
		return true;
	}
}
