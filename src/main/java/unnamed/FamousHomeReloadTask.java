/*
 * Runnable that calls the activity's reload unless the activity is finishing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageActivity;

import mqq.app.MobileQQ;

public class FamousHomeReloadTask implements Runnable {
    final QZoneFamousSpaceHomePageActivity activity;  //外围类的引用

    public FamousHomeReloadTask(QZoneFamousSpaceHomePageActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Checked at run time, so a reload posted before the page began closing is skipped.
        if (!this.activity.isFinishing()) {
            this.activity.reload();
        }

    }
}
