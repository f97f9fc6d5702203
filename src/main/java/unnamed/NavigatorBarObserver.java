/*
 * ContentObserver that refreshes a NavigatorBar whenever the observed content changes. The Handler
 * passed to the constructor decides which thread onChange is delivered on.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.navigationbar.NavigatorBar;
import com.tencent.qphone.base.util.QLog;

import mqq.app.MobileQQ;

public class NavigatorBarObserver extends ContentObserver {
    final NavigatorBar navigatorBar;

    public NavigatorBarObserver(NavigatorBar navigatorbar, Handler handler) {
        super(handler);
        navigatorBar = navigatorbar;
        // reference MobileQQ from this class when the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onChange(boolean flag) {
        // The log line is written only when QLog's color level is enabled. The refresh runs either
        // way.
        if (QLog.isColorLevel())
            QLog.d("NavigatorBar", 2, "onChange");
        navigatorBar.refresh();
    }
}
