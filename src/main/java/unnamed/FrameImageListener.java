package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ZipDrawableLoader;
import com.syteria.widget.ZipFrameLoadedListener;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

/**
 * Stores a frame that loadFrame asked for once it is decoded, and hands it to the frame listener.
 */
public class FrameImageListener implements ImageLoader.ImageLoadListener {
    final ZipDrawableLoader loader;
    final int frameIndex;
    final ZipDrawableLoader.AnimationFrame frame;
    final ZipFrameLoadedListener listener;

    public FrameImageListener(ZipDrawableLoader loader, int frameIndex, ZipDrawableLoader.AnimationFrame frame, ZipFrameLoadedListener listener) {
        this.loader = loader;
        this.frameIndex = frameIndex;
        this.frame = frame;
        this.listener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        frame.drawable = drawable;
        if (listener != null) {
            listener.onFrameLoaded(drawable);
        }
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
