/*
 * Load listener for the banner's main background GIF. When loading finishes, it resumes or pauses
 * playback to match isPaused, so a load that completes while the banner is paused does not start
 * playing. Other events are ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class BannerGifLoadListener
	implements ImageLoadListener3
{
	final NewStyleBanner banner;

	BannerGifLoadListener(NewStyleBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onImageCanceled(String paramString, ImageLoader.Options paramImageLoadOptions)
	{
	}

	@Override
	public void onImageFailed(String paramString, ImageLoader.Options paramImageLoadOptions)
	{
	}

	@Override
	public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions)
	{
		if (!this.banner.isPaused)
		{
			// gifImage is private, so it is reached through the static accessor
			// NewStyleBanner.getGifImage.
			NewStyleBanner.getGifImage(this.banner).resume();
		}
		else
		{
			NewStyleBanner.getGifImage(this.banner).pause();
		}
	}

	@Override
	public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions)
	{
	}
}
