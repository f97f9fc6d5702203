package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageLoader;

/**
 * Loads a picture by url through the image loader in the given bitmap format and hands it to the
 * listener, also when it is already in the cache.
 */
public class BitmapLoader {

    public static void loadBitmap(String url, boolean preferQuality, ImageLoader.ImageLoadListener listener, Bitmap.Config config) {
        ImageLoader.Options options = new ImageLoader.Options();
        options.preferQuality = preferQuality;
        options.imageConfig = config;
        Drawable cached = ImageLoader.getInstance().loadImage(url, listener, options);
        if (cached != null && listener != null) {
            listener.onImageLoaded(url, cached, options);
        }
    }
}
