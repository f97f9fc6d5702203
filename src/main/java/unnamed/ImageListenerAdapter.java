package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Subclasses implement only onImageLoaded. Failure, progress and cancel events are ignored by
 * default.
 */
public abstract class ImageListenerAdapter implements ImageLoadListener2 {

	@Override
	public abstract void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options);

	@Override
	public void onImageFailed(String url, ImageLoadOptions options) {

	}

	@Override
	public void onImageProgress(String url, float progress, ImageLoadOptions options) {
	}

	@Override
	public void onImageCanceled(String url, ImageLoadOptions options) {
	}
}
