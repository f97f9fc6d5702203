/*
 * Applies a loaded drawable as the background of the header's default upload view. The URL and
 * loader options passed to the callback are ignored; only the drawable is used.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil.OnLoadImageListener;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class AlbumHeaderBackgroundImageListener extends OnLoadImageListener {
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public AlbumHeaderBackgroundImageListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, Options options) {
        // Each call replaces the existing background, so if several loads report back, the last
        // one to arrive wins.
        QZoneAlbumHeaderView.getDefaultUploadViewOf(this.headerView).setBackgroundDrawable(drawable);
    }
}
