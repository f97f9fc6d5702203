/*
 * Runnable that passes the held activity to the static runUpdate. Unlike the refresh and reload
 * tasks, it does not check whether the activity is finishing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageActivity;

import mqq.app.MobileQQ;

public class FamousHomeUpdateTask implements Runnable {
    final QZoneFamousSpaceHomePageActivity activity;  //外围类的引用

    public FamousHomeUpdateTask(QZoneFamousSpaceHomePageActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneFamousSpaceHomePageActivity.runUpdate(this.activity);
    }
}
