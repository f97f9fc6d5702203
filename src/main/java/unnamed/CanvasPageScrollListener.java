package unnamed;

import android.widget.ScrollView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasViewPagerScroller$OnScrollEventListener;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * Turns the canvas pages: a swipe up past a page's bottom goes to the next page, a swipe down past
 * its top to the previous one, 100 ms later. Components that scroll into view are exposed.
 */
public class CanvasPageScrollListener implements CanvasViewPagerScroller$OnScrollEventListener {
    final QZoneCanvasActivity activity;

    public CanvasPageScrollListener(QZoneCanvasActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onSwipeUp() {
        List pages = QZoneCanvasActivity.getScrollViews(activity);
        if (activity.currentIndex + 1 < pages.size()) {
            activity.currentIndex++;
            ScrollView page = (ScrollView) pages.get(activity.currentIndex);
            page.postDelayed(new ScrollForwardRunnable(this, page), 100);
        }
    }

    @Override
    public void onScrolled(ScrollView scroller, int remainAboveScreenY, int remainUnderScreenY) {
        activity.exposeVisibleComponents(scroller);
    }

    @Override
    public void onSwipeDown() {
        if (activity.currentIndex > 0) {
            activity.currentIndex--;
            ScrollView page = (ScrollView) QZoneCanvasActivity.getScrollViews(activity).get(activity.currentIndex);
            page.postDelayed(new ScrollBackRunnable(this, page), 100);
        }
    }

    @Override
    public void onScrollStart() {
    }

    @Override
    public void onScrollEnd() {
    }
}
