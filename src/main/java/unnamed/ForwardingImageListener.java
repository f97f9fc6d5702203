/*
 * Adapts an image load listener so only the loaded event is passed on to it; a null delegate turns
 * the callback into a no-op.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

final class ForwardingImageListener extends ImageListenerAdapter {

	final ImageLoader.ImageLoadListener listener;

	@Override
	public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
		if (listener != null) {
			listener.onImageLoaded(url, drawable, options);
		}
	}

	ForwardingImageListener(ImageLoader.ImageLoadListener listener) {
		this.listener = listener;
	}
}
