/*
 * Image load listener bound to one adapter position. Progress is sent to the viewer's handler as a
 * QZoneResult with code 1000060. A loaded drawable is set on that position's item before a success
 * result is sent, and failures and cancels both send the failure code for that position.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.preview.QzonePictureViewer;

/**
 * Image load listener that forwards progress and load results of a photo to the viewer's handler.
 */
public class PhotoLoadCallback implements ImageLoader.ImageLoadListener {

    final QzonePictureViewer viewer;
    final int position;

    public PhotoLoadCallback(QzonePictureViewer viewer, int position) {
        this.viewer = viewer;
        this.position = position;
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
        int progressPercent = (int) (progress * 100.0f);
        // For example, a progress of 0.5 gives 50, while 1.0 gives 100 and is capped to 99.
        if (progressPercent > 99) {
            progressPercent = 99;
        }

        QZoneResult result = new QZoneResult(1000060);
        Bundle data = new Bundle();
        data.putInt("progress", progressPercent);
        // Without options, the total size is sent as 0.
        data.putLong("totalSize", options != null ? options.totalSize : 0L);
        result.setData(data);
        result.sendToHandler(viewer.getHandler());
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // The drawable goes to the item at this position, which may no longer be the current one.
        viewer.photoAdapter.getItem(position).setImageDrawable(drawable);
        new QZoneResult(QzonePictureViewer.loadSuccessCode(viewer, position)).sendToHandler(viewer.getHandler());
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
        new QZoneResult(QzonePictureViewer.loadFailCode(viewer, position)).sendToHandler(viewer.getHandler());
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
        // A cancel is reported exactly like a failure.
        new QZoneResult(QzonePictureViewer.loadFailCode(viewer, position)).sendToHandler(viewer.getHandler());
    }
}
