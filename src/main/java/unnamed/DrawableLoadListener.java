package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView$9$1;

/**
 * Only a successful load has an effect. Cancel, failure and progress callbacks are ignored.
 */
public class DrawableLoadListener implements ImageLoadListener2 {
    public final QzoneVideoRecommendFullScreenVideoView view;

    public DrawableLoadListener(QzoneVideoRecommendFullScreenVideoView view) {
        this.view = view;
    }

    @Override
    public void onImageCanceled(String url, ImageLoadOptions options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoadOptions options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options) {
        // The loaded drawable is applied through runOnUiThread and not inside this callback.
        LogUtil2.runOnUiThread(new QzoneVideoRecommendFullScreenVideoView$9$1(this,drawable));
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoadOptions options) {
    }
}
