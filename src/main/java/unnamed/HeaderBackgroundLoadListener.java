/*
 * Implements the full ImageLoader.ImageLoadListener, but only a successful load has any effect.
 * The drawable and this listener are wrapped in a QZoneAlbumHeaderView$24$1 runnable and posted to
 * a Handler bound to the main looper. That runnable therefore runs on the UI thread, whichever
 * thread the loader calls from. Failure, progress and cancel are ignored, so the header keeps what
 * it had.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.album.business.photolist.ui.header.QZoneAlbumHeaderView$24$1;

public class HeaderBackgroundLoadListener implements ImageLoader.ImageLoadListener {

    public final QZoneAlbumHeaderView headerView;

    public HeaderBackgroundLoadListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageLoader.Options imageLoadOptions) {
        new Handler(Looper.getMainLooper()).post(new QZoneAlbumHeaderView$24$1(this, drawable));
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
