/*
 * Listens for publish queue changes and forwards each new value to AlbumPublishQueueNotifyRunnable
 * on the activity's UI thread, where the title bar background is shown or hidden.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.IAlbumViewCallBackManager$IPublishQueueChangeListener;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import mqq.app.MobileQQ;

public class AlbumPublishQueueListener implements IAlbumViewCallBackManager$IPublishQueueChangeListener {
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public AlbumPublishQueueListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onQueueChanged(int i) {
        // If the header has no activity, the change is dropped, because there is no UI thread to
        // post to.
        if (QZoneAlbumHeaderView.getActivity(this.headerView) != null) {
            QZoneAlbumHeaderView.getActivity(this.headerView).runOnUiThread(new AlbumPublishQueueNotifyRunnable(this, i));
        }
    }
}
