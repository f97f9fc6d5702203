/*
 * Resets the album header's cover to a built-in drawable resource. AlbumCoverImageLoadListener
 * runs it on the UI thread when the cover download fails.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import mqq.app.MobileQQ;

class AlbumCoverDefaultImageRunnable implements Runnable {
    final /* synthetic */ AlbumCoverImageLoadListener loadListener;

    AlbumCoverDefaultImageRunnable(AlbumCoverImageLoadListener albumCoverImageLoadListener) {
        this.loadListener = albumCoverImageLoadListener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The resource id is fixed at build time, so this fallback does not depend on any
        // downloaded data.
        QZoneAlbumHeaderView.getCoverImage(this.loadListener.headerView).setImageResource(2131493713);
    }
}
