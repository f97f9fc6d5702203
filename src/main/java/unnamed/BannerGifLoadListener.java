package unnamed;

import android.graphics.drawable.Drawable;

class BannerGifLoadListener
	implements ImageLoadListener3
{
	final NewStyleBanner banner;

	BannerGifLoadListener(NewStyleBanner paramNewStyleBanner)
	{
		this.banner = paramNewStyleBanner;
	}

	@Override
	public void onImageCanceled(String paramString, ImageLoadOptions paramImageLoadOptions)
	{
	}

	@Override
	public void onImageFailed(String paramString, ImageLoadOptions paramImageLoadOptions)
	{
	}

	/**
	 * A GIF that finishes loading while the banner is paused is paused at once. Otherwise it is
	 * resumed so it starts playing.
	 */
	@Override
	public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoadOptions paramImageLoadOptions)
	{
		if (!this.banner.isPaused)
		{
			NewStyleBanner.getGifImage(this.banner).resume();
		}
		else
		{
			NewStyleBanner.getGifImage(this.banner).pause();
		}
	}

	@Override
	public void onImageProgress(String paramString, float paramFloat, ImageLoadOptions paramImageLoadOptions)
	{
	}
}
