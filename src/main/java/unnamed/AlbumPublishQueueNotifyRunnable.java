/*
 * Applies a publish queue value to the title bar on the UI thread: 0 hides the title bar
 * background, and any other value shows it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import mqq.app.MobileQQ;

class AlbumPublishQueueNotifyRunnable implements Runnable {
    final /* synthetic */ int queueState;
    final /* synthetic */ AlbumPublishQueueListener queueListener;

    AlbumPublishQueueNotifyRunnable(AlbumPublishQueueListener albumPublishQueueListener, int i) {
        this.queueListener = albumPublishQueueListener;
        this.queueState = i;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // For example, values 1 and 3 both show the background, and only exactly 0 hides it. The
        // activity is read from the header again at run time.
        if (this.queueState == 0) {
            AlbumViewCallBackManager.getInstance().hideTitleBarBackground(QZoneAlbumHeaderView.getActivity(this.queueListener.headerView));
        } else {
            AlbumViewCallBackManager.getInstance().showTitleBarBackground(QZoneAlbumHeaderView.getActivity(this.queueListener.headerView));
        }
    }
}
