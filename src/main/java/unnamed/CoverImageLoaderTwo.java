/*
 * Applies a loaded drawable to the album header through setUploadButtonBackground, passing 2 as
 * the last argument. This is the only difference from CoverImageLoaderOne, which passes 1.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

public class CoverImageLoaderTwo extends ImageListenerAdapter {

    final QZoneAlbumHeaderView headerView;

    public CoverImageLoaderTwo(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageLoader.Options imageLoadOptions) {
        QZoneAlbumHeaderView.setUploadButtonBackground(this.headerView, drawable, 2);
    }
}
