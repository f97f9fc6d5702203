/*
 * Runnable that, when run, calls the detail activity's refreshListView with false, so posting it
 * defers that call to whichever thread runs it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class ClearLoadingFlagTask implements Runnable {
    final QzoneDetailActivity activity;

    public ClearLoadingFlagTask(QzoneDetailActivity qzDetailActivity) {
        this.activity = qzDetailActivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.activity.refreshListView(false);
    }
}
