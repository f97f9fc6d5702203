package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

/**
 * Runnable that starts the detail list's refresh without scrolling it to the top.
 */
public class StopRefreshTask implements Runnable {
    final QzoneDetailActivity activity;

    public StopRefreshTask(QzoneDetailActivity qzDetailActivity) {
        this.activity = qzDetailActivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The pull list view must already exist when this runs.
        QzoneDetailActivity.getPullListView(this.activity).setRefreshing(false);
    }
}
