/*
 * Touch filter for the canvas pager scroller that consumes a down event (action 0, ACTION_DOWN)
 * whenever the scroller is not dragging. Returning true there keeps the event from the view's own
 * touch handling, and every other event passes through with false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasViewPagerScroller;

import mqq.app.MobileQQ;

public class CanvasViewPagerTouchListener implements View.OnTouchListener {

    public CanvasViewPagerTouchListener(CanvasViewPagerScroller scroller) {
        this.scroller = scroller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                if (!CanvasViewPagerScroller.isScrollerDragging((scroller)))
                return true;
        }
        return false;
    }

    final CanvasViewPagerScroller scroller;
}
