/*
 * Runnable that flushes the activity's update controller, obtained through the static
 * getUpdateController. It does not check whether the activity is finishing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import mqq.app.MobileQQ;

public class UserHomeFlushTask implements Runnable {
    final QZoneUserHomeActivity activity;  //外围类的引用

    public UserHomeFlushTask(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneUserHomeActivity.getUpdateController(this.activity).flush();
    }
}
