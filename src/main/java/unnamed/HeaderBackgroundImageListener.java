/*
 * Sets each loaded drawable as the background of the header's cover mask view, obtained through
 * getCoverMask. The drawable is applied inside the loader callback itself, with no switch to the
 * main thread.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

public class HeaderBackgroundImageListener extends ImageListenerAdapter {

    final QZoneAlbumHeaderView headerView;

    public HeaderBackgroundImageListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageLoader.Options imageLoadOptions) {
        QZoneAlbumHeaderView.getCoverMask(this.headerView).setBackgroundDrawable(drawable);
    }
}
