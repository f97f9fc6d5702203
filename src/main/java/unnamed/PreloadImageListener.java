package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ZipDrawableLoader;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

/**
 * Stores a preloaded frame in its slot once it is decoded.
 */
public class PreloadImageListener implements ImageLoader.ImageLoadListener {
    final ZipDrawableLoader loader;
    final ZipDrawableLoader.AnimationFrame frame;

    public PreloadImageListener(ZipDrawableLoader loader, ZipDrawableLoader.AnimationFrame frame) {
        this.loader = loader;
        this.frame = frame;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        frame.drawable = drawable;
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
