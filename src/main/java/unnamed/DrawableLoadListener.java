package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView$9$1;

/**
 * Reacts only to a successful image load: the loaded drawable is passed, together with this
 * listener, to a view runnable that is posted to the UI thread. Cancel, failure and progress
 * callbacks do nothing.
 */
public class DrawableLoadListener implements ImageLoader.ImageLoadListener {
    public final QzoneVideoRecommendFullScreenVideoView view;

    public DrawableLoadListener(QzoneVideoRecommendFullScreenVideoView view) {
        this.view = view;
    }

    /**
     * A cancelled or failed load leaves the view unchanged, and no fallback image is set here.
     */
    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendFullScreenVideoView$9$1(this,drawable));
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
