/*
 * Logs a successful image load and sets the loaded drawable as the album header's cover through
 * setCover. The header is read from the headerView field of the QZoneAlbumHeaderView$5 object at
 * load time, not at construction.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.album.business.photolist.ui.header.QZoneAlbumHeaderView$5;

public class CoverUrlImageListener extends ImageListenerAdapter {

    final QZoneAlbumHeaderView$5 outer;

    public CoverUrlImageListener(QZoneAlbumHeaderView$5 outerCallback) {
        this.outer = outerCallback;
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageLoader.Options imageLoadOptions) {
        ToastManager.getInstance().logInfo("[PhotoAlbum] QZoneAlbumHeaderView", new Object[]{"setCoverImageUrl#onImageLoaded"});
        QZoneAlbumHeaderView.setCover(this.outer.headerView, drawable);
    }
}
