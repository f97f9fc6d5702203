/*
 * Runnable that asks the activity's detail service to reload when run. It reads the service at run
 * time without a null check, so the service must exist by then.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class ContentReloadTask implements Runnable {
    final QzoneDetailActivity activity;

    public ContentReloadTask(QzoneDetailActivity qzDetailActivity) {
        this.activity = qzDetailActivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QzoneDetailActivity.getDetailService(this.activity).reload();
    }
}
