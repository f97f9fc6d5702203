/*
 * Scroll-settle check for the canvas pager scroller. Each run compares the current scrollY with
 * the value saved on the last run. It either reports the end of the scroll or posts the scroller's
 * settle runnable to check again.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasViewPagerScroller;

import mqq.app.MobileQQ;

public class CanvasViewPagerScrollChecker implements Runnable {
    public CanvasViewPagerScrollChecker(CanvasViewPagerScroller scroller) {
        this.scroller = scroller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        int scrollY = scroller.getScrollY();
        if (CanvasViewPagerScroller.getLastScrollY(this.scroller) == scrollY) {
            if (scroller.scrollListener != null)
                scroller.scrollListener.onScrollEnd();
            return;
        }

        if (scroller.scrollListener != null) {
            scroller.scrollListener.onScrollStart();
        }
        // Example: saved 300 and now 420, so onScrollStart fires, 420 is saved and a check runs
        // 100 ms later; if scrollY is still 420 then, onScrollEnd fires and no further check is
        // posted.
        CanvasViewPagerScroller.setLastScrollY(scroller, scroller.getScrollY());
        scroller.postDelayed(CanvasViewPagerScroller.getSettleRunnable(scroller), 100L);
    }

    final CanvasViewPagerScroller scroller;
}
