/*
 * Receives the result of a cover resource download for one album header and moves the view update
 * onto the activity's UI thread. On failure it queues AlbumCoverDefaultImageRunnable, which shows
 * a built-in image. On success it queues AlbumCoverBitmapRunnable with the delivered bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.util.QZLog;

import cooperation.qzone.util.ResDownloadManger;

import mqq.app.MobileQQ;

public class AlbumCoverImageLoadListener implements ResDownloadManger.ResLoadListener {
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public AlbumCoverImageLoadListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The error code and message are not used. Only a warning is logged, and the cover falls back
     * to the default image.
     */
    public void onFailed(int i, String str) {
        FLog.warn("QZoneAlbumHeaderView", "setCoverImageDefault getBitmapDrawable onFailed");
        QZoneAlbumHeaderView.getActivity(this.headerView).runOnUiThread(new AlbumCoverDefaultImageRunnable(this));
    }

    public void onDownloaded(int i, String str, Bitmap bitmap) {
        QZLog.debug("QZoneAlbumHeaderView", 2, "setCoverImageDefault getBitmapDrawable onDownLoaded");
        // Only the bitmap is passed on; the integer and string arguments are ignored.
        QZoneAlbumHeaderView.getActivity(this.headerView).runOnUiThread(new AlbumCoverBitmapRunnable(this, bitmap));
    }
}
