package unnamed;

import android.graphics.drawable.Drawable;

final class ForwardingImageListener extends ImageListenerAdapter {

	final ImageLoadListener2 listener;

	@Override
	public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options) {
		// With a null listener, loaded images are dropped. Other events fall to the adapter's
		// empty methods.
		if (listener != null) {
			listener.onImageLoaded(url, drawable, options);
		}
	}

	ForwardingImageListener(ImageLoadListener2 listener) {
		this.listener = listener;
	}
}
