/*
 * Keeps the processor's praise and bubble views in step with list scrolling. Each scroll delta
 * shifts the custom praise view and three bubble views, and resets the main bubble view.
 */
package unnamed;

import com.syteria.common.activities.base.ListScrollDistanceListener;

import android.util.Log;

class ScrollDistanceListener implements ListScrollDistanceListener.ScrollDistanceListener {
    ScrollDistanceListener(FeedClickProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onScrollDistanceChanged(int deltaX, int deltaY) {
        Log.i("FeedClickProcessor", "onScrollDistanceChanged: " + deltaX + " / " + deltaY);
        // Each view is skipped when null. The shift uses deltaX on the vertical axis, so a deltaX
        // of 10 moves each view by (0, 10).
        if (processor.customPraiseView != null) {
            processor.customPraiseView.setScrollBy(0, deltaX);
        }
        if (processor.bottomBubbleUpView != null) {
            processor.bottomBubbleUpView.moveBy(0, deltaX);
        }
        if (processor.bubbleAnimView2 != null) {
            processor.bubbleAnimView2.moveBy(0, deltaX);
        }
        if (processor.secondBubbleAnimView != null) {
            processor.secondBubbleAnimView.moveBy(0, deltaX);
        }
        if (processor.bubbleAnimView != null) {
            // bubbleAnimView is reset rather than moved.
            processor.bubbleAnimView.reset();
        }
    }

    final FeedClickProcessor processor;
}
