package unnamed;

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
        // Logs scrollOffset before scrolling. 33 is View.FOCUS_UP, so fullScroll moves to the top
        // of the content.
        FLog.debug(CanvasViewPagerScroller.TAG, "scroll to the top of page: " + this.scroller.scrollOffset);
        this.scroller.fullScroll(33);
    }

    final CanvasViewPagerScroller scroller;
}
