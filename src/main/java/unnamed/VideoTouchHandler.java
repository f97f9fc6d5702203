/*
 * Watches every touch on the feed and shows the bar once a vertical drag covers enough distance.
 * It never consumes the touch.
 */
package unnamed;

import android.view.MotionEvent;

import common.config.service.QzoneConfig;

class VideoTouchHandler implements TouchEventHandler {
    final FeedListFragment feedFragment;

    VideoTouchHandler(FeedListFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public boolean dispatchTouch(MotionEvent event) {
        // Every event reaches the fragment's own handling first.
        feedFragment.handleTouch(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            feedFragment.resetScrollState();
            feedFragment.downY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            feedFragment.currentY = event.getRawY();
            // Integer.MIN_VALUE marks the threshold as not yet loaded. After the first move it
            // holds the configured value, and the lookup is skipped.
            if (feedFragment.scrollThreshold == Integer.MIN_VALUE) {
                feedFragment.scrollThreshold = QzoneConfig.getInstance().getConfig("QZoneSetting", "VideoIdleScrollYMinDistance", 200);
            }
            // For example, downY 500, currentY 720 and threshold 200 give 220 > 200, which shows
            // the bar. downY then moves to 720, so the next trigger needs another 200 pixels.
            if (Math.abs(feedFragment.currentY - feedFragment.downY) > feedFragment.scrollThreshold) {
                feedFragment.setBarVisible(true);
                feedFragment.downY = feedFragment.currentY;
            }
        }
        return false;
    }
}
