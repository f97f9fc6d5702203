/*
 * Wraps the activity's exposeVisibleComponents check for one ScrollView in a Runnable so the check
 * can be deferred.
 */
package unnamed;

import android.widget.ScrollView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Runnable that checks visible components within a ScrollView.
 */
public class ScrollViewRunnable implements Runnable {
    final QZoneCanvasActivity activity;
    /**
     * Captured at construction, so the check runs against this view even if the pager's current
     * page has since changed.
     */
    final ScrollView scrollView;

    public ScrollViewRunnable(QZoneCanvasActivity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        activity.exposeVisibleComponents(scrollView);
    }
}
