package unnamed;

import android.os.Handler;

import com.syteria.album.ui.activity.QzoneAlbumVideoTabActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.thread.QzoneBaseThread;

import mqq.app.MobileQQ;

/**
 * The video tab page's handler on a worker thread: the page posts its load task here, off the UI
 * thread.
 */
public class AlbumVideoUiHandler extends Handler {
    final QzoneAlbumVideoTabActivity activity;

    public AlbumVideoUiHandler(QzoneAlbumVideoTabActivity activity, QzoneBaseThread thread) {
        super(thread.getLooper());
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
}
