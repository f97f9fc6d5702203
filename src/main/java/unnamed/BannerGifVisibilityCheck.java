package unnamed;

/**
 * Always allows playback of the floating GIF, whatever the banner's state.
 */
class BannerGifVisibilityCheck
	implements GifPlayCondition
{
	final NewStyleBanner banner;

	BannerGifVisibilityCheck(NewStyleBanner paramNewStyleBanner)
	{
		this.banner = paramNewStyleBanner;
	}

	@Override
	public boolean canPlay()
	{
		return true;
	}
}
