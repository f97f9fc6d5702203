package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasViewPagerScroller;

import mqq.app.MobileQQ;

public class CanvasViewPagerScrollToBottomTask implements Runnable {
    public CanvasViewPagerScrollToBottomTask(CanvasViewPagerScroller scroller) {
        this.scroller = scroller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // 130 is View.FOCUS_DOWN, so fullScroll moves to the bottom of the content.
        this.scroller.fullScroll(130);
    }

    final CanvasViewPagerScroller scroller;
}
