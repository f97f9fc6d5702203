/*
 * Turns a spring's value into list scrolling. Each update scrolls the list by the change since the
 * last update, which is kept in the adapter's lastPosition; lastPosition is reset to 0 once the
 * spring rests.
 */
package unnamed;

import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

class ScrollSpringListener extends SimpleSpringListener {

    final VideoRecommendListAdapter outerClass;

    ScrollSpringListener(VideoRecommendListAdapter adapter) {
        this.outerClass = adapter;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        if (this.outerClass.listView != null) {
            // adapterCallback must be non-null whenever the list view is set.
            if (outerClass.adapterCallback.isAutoPlayAllowed()) {
                this.outerClass.hideControls();
            }

            // lastPosition 0 means no previous position, so the end value seeds it; a spring really
            // at 0 is treated the same way.
            if (outerClass.lastPosition == 0) {
                outerClass.lastPosition = (int) spring.getEndValue();
            }

            // Values are truncated to int: with lastPosition 100 and a current value of 130.7, the
            // list scrolls by 30 and lastPosition becomes 130.
            int current = (int) spring.getCurrentValue();
            int delta = current - outerClass.lastPosition;
            if (delta != 0) {
                this.outerClass.listView.smoothScrollBy(delta, 0);
            }

            outerClass.lastPosition = current;
        }

    }

    @Override
    public void onSpringAtRest(Spring spring) {
        super.onSpringAtRest(spring);
        outerClass.lastPosition = 0;
    }

}
