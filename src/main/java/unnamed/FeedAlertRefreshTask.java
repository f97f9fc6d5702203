/*
 * Asks the QZoneFeedAlertService singleton to refresh one fixed alert type, 17, each time it runs.
 * The constructor only stores the given NavigatorBar.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.navigationbar.NavigatorBar;
import com.syteria.unread.QZoneFeedAlertService;

import mqq.app.MobileQQ;

public class FeedAlertRefreshTask
        implements Runnable {
    final NavigatorBar navigatorBar;

    public FeedAlertRefreshTask(NavigatorBar navigatorbar) {
        navigatorBar = navigatorbar;
        // reference MobileQQ from this class when the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneFeedAlertService.getInstance().refreshAlertType(17);
    }
}
