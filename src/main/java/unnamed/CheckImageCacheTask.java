/*
 * Runnable that picks which URL a preview picture should show. It uses the original URL when
 * ImageLoader already caches that image and the big URL otherwise, stores that choice in
 * photoInfo.inCache, and posts a SetAsyncImageTask to the adapter host's handler so the picture
 * view is set there.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.FaceRelativeLayout;
import com.tencent.component.media.image.ImageLoader;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

class CheckImageCacheTask implements Runnable {
    final PictureAdapter adapter;
    final PhotoInfo photoInfo;
    final FaceRelativeLayout layout;

    CheckImageCacheTask(PictureAdapter adapter, PhotoInfo info, FaceRelativeLayout layout) {
        this.adapter = adapter;
        this.photoInfo = info;
        this.layout = layout;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }

    }

    @Override
    public void run() {
        // prefer the original image when it is already cached
        boolean isOriIn = (ImageLoader.getInstance().getCachedImage(photoInfo.originalUrl) != null);
        // inCache is overwritten on every run, so it always reflects the latest cache check.
        photoInfo.inCache = isOriIn;
        final String tmpUrl = isOriIn ? photoInfo.originalUrl : photoInfo.bigUrl;

        // The image is set through the handler rather than here, so the view is only touched on
        // the handler's thread.
        adapter.host.getHandler().post(new SetAsyncImageTask(this, tmpUrl));
    }
}
