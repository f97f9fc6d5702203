/*
 * Sets a downloaded bitmap as the album header's cover image. AlbumCoverImageLoadListener creates
 * it after a successful download and runs it on the activity's UI thread, because Android views
 * may only be changed there.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import mqq.app.MobileQQ;

class AlbumCoverBitmapRunnable implements Runnable {
    final /* synthetic */ Bitmap bitmap;
    final /* synthetic */ AlbumCoverImageLoadListener loadListener;

    AlbumCoverBitmapRunnable(AlbumCoverImageLoadListener albumCoverImageLoadListener, Bitmap bitmap) {
        this.loadListener = albumCoverImageLoadListener;
        this.bitmap = bitmap;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Wraps the bitmap in a new BitmapDrawable and replaces whatever drawable the cover view
        // held before.
        QZoneAlbumHeaderView.getCoverImage(this.loadListener.headerView).setImageDrawable(new BitmapDrawable(this.bitmap));
    }
}
