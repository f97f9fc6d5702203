/*
 * Base for image load listeners that care only about successful loads: subclasses must implement
 * the loaded callback, while the failure, progress and cancel callbacks do nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

public abstract class ImageListenerAdapter implements ImageLoader.ImageLoadListener {

	@Override
	public abstract void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options);

	@Override
	public void onImageFailed(String url, ImageLoader.Options options) {

	}

	@Override
	public void onImageProgress(String url, float progress, ImageLoader.Options options) {
	}

	@Override
	public void onImageCanceled(String url, ImageLoader.Options options) {
	}
}
