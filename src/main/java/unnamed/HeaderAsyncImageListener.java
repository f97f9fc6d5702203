/*
 * Refreshes the album header's cover each time an AsyncImageable finishes loading. The start,
 * progress and failure callbacks do nothing, so a failed load causes no refresh and leaves the
 * cover as it was.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

public class HeaderAsyncImageListener implements AsyncImageable$AsyncImageListener {

    final QZoneAlbumHeaderView headerView;

    public HeaderAsyncImageListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    @Override
    public void onImageLoaded(AsyncImageable asyncImageable) {
        this.headerView.refreshCover();
    }

    @Override
    public void onImageStarted(AsyncImageable asyncImageable) {
    }

    @Override
    public void onImageProgress(AsyncImageable asyncImageable, float f) {
    }

    @Override
    public void onImageFailed(AsyncImageable asyncImageable) {
    }
}
