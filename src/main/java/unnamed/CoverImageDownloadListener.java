/*
 * Receives the result of a ResDownloadManger resource load for the album header and hands it back
 * to that header on its activity's UI thread. Both callbacks log the outcome first and then post a
 * runnable. The success runnable also carries the decoded bitmap, so the header gets it from the
 * main thread and not from the loader's callback thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.album.business.photolist.ui.header.QZoneAlbumHeaderView$4$1;
import com.syteria.album.business.photolist.ui.header.QZoneAlbumHeaderView$4$2;

import cooperation.qzone.util.ResDownloadManger;

public class CoverImageDownloadListener implements ResDownloadManger.ResLoadListener {

    public final QZoneAlbumHeaderView headerView;

    public CoverImageDownloadListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    public void onFailed(int i, String str) {
        ToastManager.getInstance().logError("[PhotoAlbum] QZoneAlbumHeaderView", new Object[]{"setCoverImageDefault getBitmapDrawable onFailed"});
        // getActivity is used without a null check here, so the header must still have an activity
        // when the download fails or finishes.
        QZoneAlbumHeaderView.getActivity(this.headerView).runOnUiThread(new QZoneAlbumHeaderView$4$1(this));
    }

    public void onDownloaded(int i, String str, Bitmap bitmap) {
        ToastManager.getInstance().logInfo("[PhotoAlbum] QZoneAlbumHeaderView", new Object[]{"setCoverImageDefault getBitmapDrawable onDownLoaded"});
        QZoneAlbumHeaderView.getActivity(this.headerView).runOnUiThread(new QZoneAlbumHeaderView$4$2(this, bitmap));
    }
}
