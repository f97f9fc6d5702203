/*
 * Listens for a header image load and acts only on success. The drawable is wrapped with this
 * listener in a QZoneAlbumHeaderView$23$1 runnable and posted to a main-looper Handler, so that
 * runnable runs on the UI thread even when the loader reports from a worker thread. Failed,
 * cancelled and in-progress loads are ignored, and a failure leaves the header unchanged.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.album.business.photolist.ui.header.QZoneAlbumHeaderView$23$1;

public class HeaderImageLoadListener implements ImageLoader.ImageLoadListener {

    public final QZoneAlbumHeaderView headerView;

    public HeaderImageLoadListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageLoader.Options imageLoadOptions) {
        new Handler(Looper.getMainLooper()).post(new QZoneAlbumHeaderView$23$1(this, drawable));
    }

    @Override
    public void onImageFailed(String str, ImageLoader.Options imageLoadOptions) {
    }

    @Override
    public void onImageProgress(String str, float f, ImageLoader.Options imageLoadOptions) {
    }

    @Override
    public void onImageCanceled(String str, ImageLoader.Options imageLoadOptions) {
    }
}
