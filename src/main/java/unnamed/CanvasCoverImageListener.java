package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

/**
 * Image load listener for the canvas ad cover image.
 * On cancel/fail, reports default show time and finishes the activity.
 * On success, sets the drawable to both start and end frames for animation,
 * inits views on the UI thread and shows the image after a delay.
 */
public class CanvasCoverImageListener implements ImageLoader.ImageLoadListener {
    final QZoneCanvasActivity activity;
    final WeakReference activityRef;

    public CanvasCoverImageListener(QZoneCanvasActivity activity, WeakReference activityRef) {
        this.activity = activity;
        this.activityRef = activityRef;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
        // Cancel and failure are handled alike. Nothing happens if the activity behind the weak
        // reference is gone.
        if (this.activityRef.get() != null) {
            QZoneCanvasActivity.sendTotalShowTime(activity);
            ((QZoneCanvasActivity) this.activityRef.get()).finish();
        }
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
        if (this.activityRef.get() != null) {
            QZoneCanvasActivity.sendTotalShowTime(activity);
            ((QZoneCanvasActivity) this.activityRef.get()).finish();
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // The same drawable serves as both the start frame and the end frame.
        QZoneCanvasActivity.setStartDrawable(activity, drawable);
        QZoneCanvasActivity.setEndDrawable(activity, drawable);

        // View setup goes through runOnUiThread, so it runs on the UI thread whatever thread
        // delivers this callback.
        activity.runOnUiThread(new InitViewsRunnable(this));
        // The pager appears 800 ms later, after the view setup has been handed to the UI thread.
        QZoneCanvasActivity.getHandler(activity).postDelayed(new CanvasPagerShowRunnable(this), 800L);
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
