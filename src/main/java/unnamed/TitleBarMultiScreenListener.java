/*
 * Hides the status bar of a title bar activity's system bar when multi-screen mode starts, and
 * shows it again when the mode ends. Both calls pass 0 as the second argument. A null systemBar
 * makes either case do nothing. It matches TabTitleBarMultiScreenListener, but for
 * QZoneTitleBarActivity.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.activity.fling.TopGestureLayout;

import mqq.app.MobileQQ;

public class TitleBarMultiScreenListener implements TopGestureLayout.OnChangeMultiScreenListener {
    final QZoneTitleBarActivity activity;

    public TitleBarMultiScreenListener(QZoneTitleBarActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onChangeMultiScreen(boolean milti) {
        if (milti) {
            if (activity.systemBar != null) {
                activity.systemBar.setgetStatusBarVisible(false, 0);
            }
        } else if (activity.systemBar != null) {
            activity.systemBar.setgetStatusBarVisible(true, 0);
        }
    }
}
