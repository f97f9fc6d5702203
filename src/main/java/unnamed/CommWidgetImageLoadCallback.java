/*
 * Listens to the widget's static image load: when the image loader delivers a non-null drawable it
 * is set as the icon of the load task's widget. Cancel, progress and failure events are ignored,
 * so a failed load keeps whatever icon the widget already shows.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;

import mqq.app.MobileQQ;

class CommWidgetImageLoadCallback implements ImageLoadListener {

    final CommWidgetImageLoadTask loadTask;

    CommWidgetImageLoadCallback(CommWidgetImageLoadTask loadTask) {
        this.loadTask = loadTask;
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
        // Pairs with the direct return value in CommWidgetImageLoadTask.run: the task applies an
        // image the loader returns at once, and this method one delivered through the listener.
        if (drawable != null) {
            QZoneCommWidget.applyIcon(this.loadTask.widget, drawable);
        }
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {

    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {

    }
}
