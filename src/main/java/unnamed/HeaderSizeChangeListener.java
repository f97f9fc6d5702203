/*
 * Forwards a reported size change to the header on its activity's UI thread, passing both integers
 * to a QZoneAlbumHeaderView$3$1 runnable. When the header has no activity, the change is dropped.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.album.business.photolist.ui.header.QZoneAlbumHeaderView$3$1;

public class HeaderSizeChangeListener implements ViewSizeCallback {

    public final QZoneAlbumHeaderView headerView;

    public HeaderSizeChangeListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    @Override
    public void onSizeChanged(int i, int i2) {
        if (QZoneAlbumHeaderView.getActivity(this.headerView) != null) {
            QZoneAlbumHeaderView.getActivity(this.headerView).runOnUiThread(new QZoneAlbumHeaderView$3$1(this, i, i2));
        }
    }
}
