/*
 * Runnable that scrolls the canvas pager scroller to its bottom with fullScroll(FOCUS_DOWN), so
 * the jump can be posted to run later instead of at once.
 */
package unnamed;

import android.view.View;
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
        this.scroller.fullScroll(View.FOCUS_DOWN);
    }

    final CanvasViewPagerScroller scroller;
}
