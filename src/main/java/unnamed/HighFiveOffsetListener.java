/*
 * Keeps the high-five animation layout in step with list scrolling by shifting its top margin by
 * each reported scroll delta.
 */
package unnamed;

import com.syteria.common.activities.base.ListScrollDistanceListener;

import android.widget.FrameLayout;

import com.syteria.widget.MultiAnimationLayout;
import com.syteria.util.QZLog;

class HighFiveOffsetListener implements ListScrollDistanceListener.ScrollDistanceListener {
    @Override
    public void onScrollDistanceChanged(int deltaX, int deltaY) {
        // Without the layout or its params there is nothing to move, so the call only logs.
        if (highFiveLayout == null || highFiveLayout.getLayoutParams() == null) {
            QZLog.e("FeedClickProcessor", 1,
                    "[highFive].showHighFiveAnimation, highFiveView = "
                            + highFiveLayout);
            return;
        }
        // A zero delta on both axes makes the layout fully transparent; it is still re-laid out
        // below with no margin change.
        if (deltaX == 0 && deltaY == 0) {
            highFiveLayout.setAlpha(0.0f);
            QZLog.d("FeedClickProcessor", 1, "[highFive].showHighFiveAnimation, delta = "
                    + deltaX + ", total = " + deltaY);
        }
        // The cast assumes FrameLayout params; any other params type throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) highFiveLayout.getLayoutParams();
        // The margin grows by deltaX, so a deltaX of 12 moves a margin of 40 to 52.
        layoutParams.topMargin += deltaX;
        highFiveLayout.setLayoutParams(layoutParams);
        highFiveLayout.requestLayout();
    }

    HighFiveOffsetListener(FeedClickProcessor processor, MultiAnimationLayout multiAnimationLayout) {
        this.processor = processor;
        highFiveLayout = multiAnimationLayout;
    }

    final FeedClickProcessor processor;
    final MultiAnimationLayout highFiveLayout;
}
