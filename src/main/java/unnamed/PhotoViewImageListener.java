/*
 * Async-image listener for a PhotoView that times loads when stats are enabled for that view, and
 * may show a watermark when a download fails. onImageStarted stamps the start time, onImageLoaded
 * reports the elapsed time only if a stamp exists, and onImageFailed clears the stamp. The failure
 * path then checks that the image belongs to this view and that a watermark drawable is still
 * available. A config flag decides whether that drawable replaces the image.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.albumcomponent.widget.PhotoView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

public class PhotoViewImageListener implements AsyncImageable$AsyncImageListener {
    final PhotoView view;

    public PhotoViewImageListener(PhotoView view) {
        this.view = view;
    }

    @Override
    public void onImageStarted(AsyncImageable arg0) {
        // The start time is stored on the view itself, so it links this start to the matching load
        // or failure callback.
        if (PhotoView.isStatEnabled(view)) {
            PhotoListStatistics.onCallback();
            PhotoView.setLoadStartTime(view, System.currentTimeMillis());
        }

    }

    @Override
    public void onImageLoaded(AsyncImageable arg0) {
        // A start time of 0 means none was recorded or a failure cleared it, so no duration is
        // reported.
        if (PhotoView.isStatEnabled(view) && PhotoView.getLoadStartTime(view) > 0) {
            PhotoListStatistics.recordCallback(System.currentTimeMillis() - PhotoView.getLoadStartTime(view));
        }
    }

    @Override
    public void onImageProgress(AsyncImageable arg0, float arg1) {
    }

    @Override
    public void onImageFailed(AsyncImageable image) {
        if (PhotoView.isStatEnabled(this.view)) {
            // Cleared before the checks below, so the stamp is reset even when the failure comes
            // from another image.
            PhotoView.setLoadStartTime(this.view, 0);
        }

        // Failures from an image other than this view's own async image are ignored.
        if (image == null || !this.view.asyncImageable.equals(image))
            return;

        ImageLoader.Options options = this.view.asyncImageable.getDownloadFailedOptions();
        // The watermark is held by a reference whose target may already be gone; without a
        // drawable there is nothing to show.
        if (options == null || options.watermarkDrawableRef == null || options.watermarkDrawableRef.get() == null) {
            QZLog.d("PhotoView", 1, "onImageFailed options or options.watermarkDrawableRef is null");
            return;
        }

        //增加版权水印
        int disableWaterFlag = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumWaterPic", 1);
        // Only a config value of 1, which is also the default, turns the watermark on; any other
        // value leaves the failed image as it is.
        boolean enableWaterPic = (disableWaterFlag == 1);

        QZLog.d("PhotoView", 1, "onImageFailed enableAlbumWaterPic:" + enableWaterPic);
        if (enableWaterPic) {
            view.asyncImageable.setImageDrawable((Drawable) options.watermarkDrawableRef.get());
        }

    }

}
