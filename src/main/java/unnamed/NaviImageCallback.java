package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Looper;

/**
 * Image load callback for the custom navigation background. Failure, cancel and progress leave the
 * current background unchanged.
 */
class NaviImageCallback implements ImageLoadListener2 {
    final SummaryInfoPanel panel;

    NaviImageCallback(SummaryInfoPanel panel) {
        this.panel = panel;
    }

    public void onImageLoaded(String key, Drawable drawable, ImageLoadOptions options) {
        // Hands the drawable to a task bound to the main looper, because the panel's views must be
        // changed on the UI thread.
        HdAsync.create(this).addTask(new DrawableApplyTask(this, Looper.getMainLooper(), drawable)).start();
    }

    public void onImageFailed(String key, ImageLoadOptions options) {
    }

    public void onImageCanceled(String key, ImageLoadOptions options) {
    }

    public void onImageProgress(String key, float progress, ImageLoadOptions options) {
    }
}
