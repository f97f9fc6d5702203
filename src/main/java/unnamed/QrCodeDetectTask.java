/*
 * Async step that decodes the cached big image of its PhotoInfo for a QR code, stores the
 * decoder's result in hasQRCode and passes the photo on with doNext(true, ...). It stops with
 * doNext(false) when the photo is null, is already marked as having a QR code, or has no cached
 * big image.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import com.tencent.component.media.image.ImageLoader;

import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.model.PhotoInfo;

import java.io.File;

/**
 * Checks the cached big image of a photo for a QR code and stores the result on the photo.
 */
public class QrCodeDetectTask extends HdAsyncAction {

    final PhotoInfo photoInfo;
    final QzonePictureViewer viewer;

    public QrCodeDetectTask(QzonePictureViewer viewer, Looper looper, PhotoInfo photoInfo) {
        super(looper);
        this.viewer = viewer;
        this.photoInfo = photoInfo;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        // A null or false hasQRCode both lead to a scan, so a photo found earlier without a code
        // is checked again.
        if (photoInfo == null || (photoInfo.hasQRCode != null && photoInfo.hasQRCode)) {
            return doNext(false);
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        File file = null;
        if (!TextUtils.isEmpty(photoInfo.bigUrl)) {
            file = imageLoader.getCachedFile(photoInfo.bigUrl);
        }
        if (file == null) {
            return doNext(false);
        }
        MediaScanUtil.scan(file);
        Uri uri = Uri.parse("file://" + file.getAbsolutePath());
        photoInfo.hasQRCode = QrDecoder.decode(uri, viewer.mContext);
        return doNext(true, photoInfo);
    }
}
