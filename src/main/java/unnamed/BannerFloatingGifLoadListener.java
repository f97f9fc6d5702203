/*
 * Load listener for the banner's floating GIF. When the GIF finishes loading, it applies the
 * banner's current isPaused state, so a GIF that arrives after pause() stays paused. Cancel,
 * failure and progress events are ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class BannerFloatingGifLoadListener
	implements ImageLoadListener3
{
	final NewStyleBanner banner;

	BannerFloatingGifLoadListener(NewStyleBanner banner)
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
		if (this.banner.isPaused) {
			this.banner.floatingGifImage.pause();
		} else {
			this.banner.floatingGifImage.resume();
		}
	}

	@Override
	public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions)
	{
	}
}
