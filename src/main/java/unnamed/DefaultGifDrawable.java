/*
 * A QzoneAnimationDrawable that shows a shared placeholder and asks MediaConfig at every call
 * whether to play.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.photogif.QzoneAnimationDrawable;

public class DefaultGifDrawable extends QzoneAnimationDrawable {
	/**
	 * Read once, when the class initializes. setDefaultDrawable affects only instances constructed
	 * afterwards.
	 */
	private static Drawable defaultDrawable = MediaConfig.getConfig()
			.getPhotoGifDefaultDrawable();

	public static void setDefaultDrawable(Drawable drawable) {
		defaultDrawable = drawable;
	}

	public static boolean isAnimated(ImageRequest request) {
		// True only with the animated flag set and at least two frames. For example, a request
		// with one frame returns false.
		return (request != null) && (request.options != null)
				&& (request.options.animated)
				&& (request.options.frames != null)
				&& (request.options.frames.size() > 1);
	}

	public DefaultGifDrawable(ImageRequest request) {
		super(request);
		setPlaceholderDrawable(defaultDrawable);
	}

	@Override
	public boolean shouldPlay() {
		return MediaConfig.getConfig().shouldPlayPhotoGif();
	}
}
