/*
 * Pushes the marker indexes that PicMarkerTask has collected into the photo grid's adapter;
 * PicMarkerTask posts this task to the UI thread after each photo it newly detects.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

class AdapterRefreshTask4 implements Runnable {
    final PicMarkerTask task;

    AdapterRefreshTask4(PicMarkerTask picMarkerTask) {
        this.task = picMarkerTask;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Without an adapter there is nothing to update, so the update is skipped and only logged
        // at level 2.
        if (this.task.activity.photoAdapter != null) {
            this.task.activity.photoAdapter.setMarkerMap(this.task.activity.markerIndexes);
        } else if (QZLog.isLogEnabled()) {
            QZLog.log(QZoneUploadPhotoActivity.getAdapterLogTag(this.task.activity), 2, "adapter is null");
        }
    }
}
