/*
 * Runnable that refreshes the user home page unless the activity is finishing. The check happens
 * when it runs, not when it is posted.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import mqq.app.MobileQQ;

//刷新主页
public class UserHomeRefreshTask implements Runnable {
    final QZoneUserHomeActivity activity;  //外围类的引用

    public UserHomeRefreshTask(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing()) {
            this.activity.refresh();
        }

    }
}
