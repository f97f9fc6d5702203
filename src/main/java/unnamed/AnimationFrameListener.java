/*
 * Feeds the result of each frame load back into a QzoneAnimationDrawable through its static hooks.
 * A cancelled load and a failed load are reported the same way, as a failed frame. Progress is
 * ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.photogif.QzoneAnimationDrawable;

public class AnimationFrameListener implements ImageLoader.ImageLoadListener {
	final QzoneAnimationDrawable drawable;

	private AnimationFrameListener(QzoneAnimationDrawable d) {
		this.drawable = d;
	}

	/**
	 * Public entry point: the token is ignored and construction is delegated to the private
	 * constructor.
	 */
	public AnimationFrameListener(QzoneAnimationDrawable d, UnusedToken token) {
		this(d);
	}

	@Override
	public void onImageCanceled(String url,
			ImageLoader.Options options) {
		QzoneAnimationDrawable.onFrameFailed(this.drawable);
	}

	@Override
	public void onImageFailed(String url,
			ImageLoader.Options options) {
		QzoneAnimationDrawable.onFrameFailed(this.drawable);
	}

	@Override
	public void onImageLoaded(String url, Drawable loadedDrawable,
			ImageLoader.Options options) {
		QzoneAnimationDrawable.onFrameLoaded(this.drawable, loadedDrawable);
		// The pending flag is cleared before scheduling, so a later load schedules again only if
		// the drawable sets the flag anew.
		if (QzoneAnimationDrawable.isPendingNextFrame(this.drawable)) {
			QzoneAnimationDrawable.setPendingNextFrame(this.drawable, false);
			QzoneAnimationDrawable.scheduleNextFrame(this.drawable);
		}
	}

	@Override
	public void onImageProgress(String url, float progress,
			ImageLoader.Options options) {
	}
}
