/*
 * Async step that takes a PhotoInfo, looks up the cached files for its big image and for the
 * adapter's original photo, and shows a hint on the viewer only when both cached files exist and
 * share the same absolute path. Every path ends with doNext(false), so nothing is passed on.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import com.tencent.component.media.image.ImageLoader;

import android.os.Looper;
import android.text.TextUtils;

import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.model.PhotoInfo;

import java.io.File;

/**
 * Shows the hint for the checked photo when its cached big image is still the one on screen.
 */
public class BigImageCheckTask extends HdAsyncAction {

    final QzonePictureViewer viewer;

    public BigImageCheckTask(QzonePictureViewer viewer, Looper looper) {
        super(looper);
        this.viewer = viewer;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        PhotoInfo info = (PhotoInfo) obj;
        ImageLoader imageLoader = ImageLoader.getInstance();
        File file = null;
        if (!TextUtils.isEmpty(info.bigUrl)) {
            file = imageLoader.getCachedFile(info.bigUrl);
        }

        // With no cached big image for the checked photo there is nothing to compare, so the step
        // ends without a hint.
        if (file == null) {
            return doNext(false);
        }

        PhotoInfo original = viewer.photoAdapter.getOriginalPhoto();
        File originalFile = null;
        if (!TextUtils.isEmpty(original.bigUrl)) {
            originalFile = imageLoader.getCachedFile(original.bigUrl);
        }

        if (originalFile == null) {
            return doNext(false);
        }

        if (file.getAbsolutePath().equals(originalFile.getAbsolutePath())) {
            // The QR flag given to showHint is true only when the photo reports a QR code and QR
            // scanning is not disabled; hasQRCode is unboxed here, so a null value would throw.
            viewer.showHint(2, 9, 2131494849, 2130841234, (info.hasQRCode.booleanValue() && !viewer.isQrScanDisabled()));
        }

        return doNext(false);
    }
}
