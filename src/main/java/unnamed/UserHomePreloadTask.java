/*
 * Preload task for the user home page. It first initialises the login ticket logic, then asks
 * QzoneReactManager to preload bundle 23 unless the React dev bundle is on.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.react.QzoneReactManager;
import com.syteria.react.util.ReactConfig;

import mqq.app.MobileQQ;

//预加载页面
public class UserHomePreloadTask implements Runnable {
    final QZoneUserHomeActivity activity;

    public UserHomePreloadTask(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        LoginData.getInstance().initTicketLogic();
        // With the dev bundle on, only the ticket logic is initialised.
        if (!ReactConfig.isDevBundleOn()) {
            QzoneReactManager.get().preloadBundle(23);
        }

    }
}
