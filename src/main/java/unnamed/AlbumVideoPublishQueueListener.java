package unnamed;

import com.syteria.album.ui.activity.QzoneAlbumVideoTabActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.task.IQueueTask;

import mqq.app.MobileQQ;

/**
 * Refreshes the video tab page's upload badge on the UI thread whenever the publish queue or one
 * of its tasks changes.
 */
public class AlbumVideoPublishQueueListener implements PublishQueueCallback {
    final QzoneAlbumVideoTabActivity activity;

    public AlbumVideoPublishQueueListener(QzoneAlbumVideoTabActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onQueueChanged() {
        QzoneAlbumVideoTabActivity.getMainHandler(this.activity).post(new Runnable() {
            @Override
            public void run() {
                QzoneAlbumVideoTabActivity.refreshBadge(AlbumVideoPublishQueueListener.this.activity);
            }
        });
    }

    @Override
    public void onTaskChanged(IQueueTask task) {
        onQueueChanged();
    }
}
