/*
 * Play check for the main background GIF. canPlay returns true regardless of state, so playback is
 * controlled through the banner's pause and resume.
 */
package unnamed;

import com.syteria.widget.AsynAutoGifImageView;

class GifPlayCheck
	implements AsynAutoGifImageView.AsynAutoGifImageViewCallback
{
	final NewStyleBanner banner;

	GifPlayCheck(NewStyleBanner paramNewStyleBanner)
	{
		this.banner = paramNewStyleBanner;
	}

	public boolean canPlay()
	{
		return true;
	}
}
