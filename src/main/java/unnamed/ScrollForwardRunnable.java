package unnamed;

import android.widget.ScrollView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Runnable for scrolling to the next page after a short delay.
 * Updates the ViewPager to the current index and schedules a scroll check.
 */
class ScrollForwardRunnable implements Runnable {
    final CanvasPageScrollListener parent;
    final ScrollView scrollView;

    ScrollForwardRunnable(CanvasPageScrollListener parent, ScrollView scrollView) {
        this.parent = parent;
        this.scrollView = scrollView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Reads currentIndex when it runs, not when posted, so a second swipe within the 100 ms
        // delay sends it to the newer index.
        QZoneCanvasActivity.getViewPager(parent.activity)
                .setCurrentItem(parent.activity.currentIndex, true);
        // Then rechecks visibility on the page it moved to.
        parent.activity.exposeDelayed(scrollView);
    }
}
