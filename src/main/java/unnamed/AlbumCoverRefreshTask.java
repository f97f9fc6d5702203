package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted by the album header's cover change listener: the header takes on the new cover's
 * transparency.
 */
class AlbumCoverRefreshTask implements Runnable {
    final CoverChangedListener listener;

    AlbumCoverRefreshTask(CoverChangedListener listener) {
        this.listener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        AlbumHeaderPanel.refreshTransparency(this.listener.headerPanel);
    }
}
