/*
 * Picks the drawable for an animated image request when the holder is constructed.
 * NewAnimationDrawable is used only if the config prefers it and it reports support for the
 * request's frames and size. Otherwise a DefaultGifDrawable is used. The holder's own stop,
 * isAnimating and getFrameCount ignore the chosen drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.photogif.NewAnimationDrawable;

public class AnimationDrawableFactory extends DrawableHolderBase {
	private Drawable drawable;

	public AnimationDrawableFactory(ImageRequest request) {
		// Because of the short-circuit, isSupported is not called when the config does not prefer
		// the new implementation.
		boolean bNewAnimationDrawableAvailable = (MediaConfig.getConfig()
				.isPreferNewAnimationImp())
				&& (NewAnimationDrawable.isSupported(request.options.frames,
						request.options.width, request.options.height));
		if (bNewAnimationDrawableAvailable) {
			this.drawable = new NewAnimationDrawable(request.options);
			((NewAnimationDrawable) this.drawable).setPlaceholderDrawable(MediaConfig.getConfig()
					.getPhotoGifDefaultDrawable());
		} else {
			this.drawable = new DefaultGifDrawable(request);
		}
	}

	public Drawable getDrawable() {
		return this.drawable;
	}

	@Override
	public void stop() {
	}

	@Override
	public boolean isAnimating() {
		return false;
	}

	@Override
	public int getFrameCount() {
		return 0;
	}
}
