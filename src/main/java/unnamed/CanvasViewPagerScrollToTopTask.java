/*
 * Runnable that scrolls the canvas pager scroller back to its top with fullScroll(FOCUS_UP). It
 * first logs the scroller's scrollOffset under the scroller's tag. The only state it keeps is the
 * scroller it was built with.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasViewPagerScroller;
import com.syteria.proxy.feedcomponent.FLog;

import mqq.app.MobileQQ;

public class CanvasViewPagerScrollToTopTask implements Runnable {
    public CanvasViewPagerScrollToTopTask(CanvasViewPagerScroller scroller) {
        this.scroller = scroller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Logs scrollOffset before scrolling.
        FLog.debug(CanvasViewPagerScroller.TAG, "scroll to the top of page: " + this.scroller.scrollOffset);
        this.scroller.fullScroll(View.FOCUS_UP);
    }

    final CanvasViewPagerScroller scroller;
}
