package unnamed;

/**
 * Always allows playback, so this check never holds back the main GIF.
 */
class GifPlayCheck
	implements GifPlayCondition
{
	final NewStyleBanner banner;

	GifPlayCheck(NewStyleBanner paramNewStyleBanner)
	{
		this.banner = paramNewStyleBanner;
	}

	@Override
	public boolean canPlay()
	{
		return true;
	}
}
