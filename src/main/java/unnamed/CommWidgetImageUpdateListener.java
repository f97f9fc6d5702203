/*
 * Bridges an image load to a UI update: when the image loader delivers a drawable, it posts a
 * CommWidgetDrawableUpdateTask to the widget's root view, which later applies the stored drawable
 * together with the loaded one. Cancel, progress and failure events do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;

import mqq.app.MobileQQ;

public class CommWidgetImageUpdateListener implements ImageLoadListener {

    final QZoneCommWidget widget;
    /**
     * Drawable known before the load starts; it is passed as the first drawable to
     * applyIconAndArrow beside the loaded one.
     */
    final Drawable drawable;

    public CommWidgetImageUpdateListener(QZoneCommWidget widget, Drawable drawable) {
        this.widget = widget;
        this.drawable = drawable;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {

    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // Without a root view there is no queue to post to, so the loaded image is dropped; a null
        // loaded drawable is still posted.
        if (this.widget.rootView != null) {
            // Posting moves the update from the loader's callback onto the root view's UI thread.
            this.widget.rootView.post(new CommWidgetDrawableUpdateTask(this, drawable));
        }
    }


    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {

    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {

    }
}
