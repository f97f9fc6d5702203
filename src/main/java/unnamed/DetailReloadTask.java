/*
 * Runnable that calls the activity's isDisplayedShare when run and discards the returned value, so
 * only whatever that call does on the activity has an effect.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class DetailReloadTask implements Runnable {
    final QzoneDetailActivity activity;

    public DetailReloadTask(QzoneDetailActivity qzDetailActivity) {
        this.activity = qzDetailActivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.activity.isDisplayedShare();
    }
}
