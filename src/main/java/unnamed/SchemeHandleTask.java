/*
 * Wraps a QZoneSchemeManager.handleScheme call for a QzoneSearchFeedActivity in a Runnable, so the
 * call can be posted and run later. The activity and scheme are fixed at construction and used
 * unchanged when run executes.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;

import mqq.app.MobileQQ;

public class SchemeHandleTask
        implements Runnable {

    public SchemeHandleTask(QzoneSearchFeedActivity activity, SchemeInfo schemeInfo) {
        this.activity = activity;
        this.schemeInfo = schemeInfo;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneSchemeManager.handleScheme(activity, schemeInfo);
    }

    final QzoneSearchFeedActivity activity;
    final SchemeInfo schemeInfo;
}
