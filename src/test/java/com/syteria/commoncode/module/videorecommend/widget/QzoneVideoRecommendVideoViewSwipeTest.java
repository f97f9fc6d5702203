package com.syteria.commoncode.module.videorecommend.widget;

import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.open;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.row;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recommend layer's row video tells a swipe from a tap when the finger lifts. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendVideoViewSwipeTest {

    /** In full screen a swipe up over the paused row video brings up the comment layer; a tap does not. */
    @Test
    public void swipeUpInFullScreenShowsTheLayerAndATapDoesNot() {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        QzoneVideoRecommendVideoView video = screen.recommendListAdapter.currentHolder2.videoView;
        assertNotNull(video);
        screen.recommendListAdapter.isFullScreen = true;
        View surface = video.operationContainer;
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 500, 0));
        assertFalse(screen.recommendListAdapter.isVisible());
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_DOWN, 300, 900, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 300, 200, 0));
        assertTrue(screen.recommendListAdapter.isVisible());
    }
}
