/*
 * Image load listener that resolves a local file for the url once an image has loaded. If that
 * file exists, it posts a QzonePictureViewer$45$1 task built with the file to the
 * Normal_HandlerThread. Failures and cancels are only logged, and progress is ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.preview.QzonePictureViewer;
import com.syteria.preview.QzonePictureViewer$45$1;
import com.tencent.component.media.image.ImageManager;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.io.File;

/**
 * Resolves the local file of a loaded image and hands it on to a background thread.
 */
public class ImageLoadFileListener implements ImageLoader.ImageLoadListener {

    public final QzonePictureViewer viewer;

    public ImageLoadFileListener(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        File localFile = ImageManager.getInstance().getImageFile(url, options);
        // a non-network url is treated as a local path
        if (localFile == null && !TextUtils.isEmpty(url) && !ImageManager.isNetworkUrl(url)) {
            // For example, a url that is a plain file path and that ImageManager has no file for
            // is wrapped as a File for that path, and its existence is checked below.
            localFile = new File(url);
        }
        // The existence check covers both sources, so a missing local path is logged rather than
        // posted.
        if (localFile != null && localFile.exists()) {
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QzonePictureViewer$45$1(this, localFile));
        } else {
            QZLog.e("QzonePictureViewer", 2, new Object[] { "loadImageAsync onImageLoaded file not exist .. ", url });
        }
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
        QZLog.e("QzonePictureViewer", 2, new Object[] { "loadImageAsync onImageFailed", url });
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
        QZLog.w("QzonePictureViewer", 2, new Object[] { "loadImageAsync onImageCanceled", url });
    }
}
