/*
 * Receives the background image requested by SummaryInfoPanel.applyNaviCache and hands it to a
 * DrawableApplyTask bound to the main looper, so the panel's views change on the UI thread.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsync;
import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.os.Looper;

class NaviImageCallback implements ImageLoader.ImageLoadListener {
    final SummaryInfoPanel panel;

    NaviImageCallback(SummaryInfoPanel panel) {
        this.panel = panel;
    }

    public void onImageLoaded(String key, Drawable drawable, ImageLoader.Options options) {
        HdAsync.create(this).addAction(new DrawableApplyTask(this, Looper.getMainLooper(), drawable)).start();
    }

    /**
     * Failure, cancel and progress are ignored, and the panel keeps its current background.
     */
    public void onImageFailed(String key, ImageLoader.Options options) {
    }

    public void onImageCanceled(String key, ImageLoader.Options options) {
    }

    public void onImageProgress(String key, float progress, ImageLoader.Options options) {
    }
}
