/*
 * Receives the image loaded for a cover URL and hands the drawable to the header view's setCover.
 * AlbumCoverUrlLoadRunnable creates one such listener per request, and this listener reaches the
 * header through its loadRunnable field.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil.OnLoadImageListener;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.util.QZLog;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

class AlbumCoverUrlImageListener extends OnLoadImageListener {
    final /* synthetic */ AlbumCoverUrlLoadRunnable loadRunnable;

    AlbumCoverUrlImageListener(AlbumCoverUrlLoadRunnable albumCoverUrlLoadRunnable) {
        this.loadRunnable = albumCoverUrlLoadRunnable;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, Options options) {
        QZLog.debug("QZoneAlbumHeaderView", 2, "setCoverImageUrl#onImageLoaded");
        // The drawable is used exactly as the loader delivers it, after loading with the options
        // set in AlbumCoverUrlLoadRunnable.
        QZoneAlbumHeaderView.setCover(this.loadRunnable.headerView, drawable);
    }
}
