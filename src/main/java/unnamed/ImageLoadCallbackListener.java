/*
 * Receives image loader callbacks for the detail activity and hands each loaded drawable to the UI
 * thread. Failed, progress and cancel callbacks do nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity$79$1;

public class ImageLoadCallbackListener implements ImageLoader.ImageLoadListener {
    public final QzoneDetailActivity activity;

    public ImageLoadCallbackListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so the drawable is used on the UI thread whichever thread the loader calls
        // back on.
        this.activity.runOnUiThread(new QzoneDetailActivity$79$1(this, drawable));
    }

    /**
     * A failed load has no fallback and no retry here.
     */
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
