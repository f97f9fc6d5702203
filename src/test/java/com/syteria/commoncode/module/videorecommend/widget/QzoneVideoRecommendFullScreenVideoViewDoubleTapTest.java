package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The full-screen recommend page's video: a double tap leaves full screen, which closes the page. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendFullScreenVideoViewDoubleTapTest {

    @Test
    public void doubleTapOnTheVideoClosesThePage() {
        QzoneVideoFullscreenRecommendActivity screen = VideoRecommendFeeds.openFullscreen();

        View surface = ((FeedAutoVideoFull) QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen)).operationContainer;
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, 500, 0));
        assertFalse(screen.isFinishing());
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_DOWN, 300, 500, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 300, 500, 0));
        assertTrue(screen.isFinishing());
    }
}
