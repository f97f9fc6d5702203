/*
 * Handles load results for SquareThumbnailLoader. On success it takes the bitmap from the
 * drawable, crops it with cropWithConfig, wraps the crop in a new BitmapDrawable and recycles the
 * loaded bitmap. Cancel, failure and progress events do nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

class ThumbnailRecycleListener implements ImageLoadListener3 {
	final SquareThumbnailLoader owner;

	ThumbnailRecycleListener(SquareThumbnailLoader paramFileCacheProcessor) {
		this.owner = paramFileCacheProcessor;
	}

	@Override
	public void onImageCanceled(String url, ImageLoader.Options arg1) {

	}

	@Override
	public void onImageFailed(String url, ImageLoader.Options arg1) {

	}

	@Override
	public void onImageLoaded(String url, Drawable paramDrawable, ImageLoader.Options arg2) {
		if (paramDrawable != null) {
			// The loaded drawable must be a BitmapDrawable for this cast to succeed.
			Bitmap localBitmap1 = ((BitmapDrawable) paramDrawable).getBitmap();
			Bitmap localBitmap2 = SquareThumbnailLoader.cropWithConfig(localBitmap1);
			new BitmapDrawable(localBitmap2);
			if (localBitmap1 != null) {
				localBitmap1.recycle();
			}
		}
	}

	@Override
	public void onImageProgress(String arg0, float arg1, ImageLoader.Options arg2) {

	}
}
