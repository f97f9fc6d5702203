package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The full-screen recommend page's video: a double tap leaves full screen, which closes the page. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendFullScreenVideoViewDoubleTapTest {

    @Test
    public void doubleTapOnTheVideoClosesThePage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        ReflectionHelpers.setStaticField(QzoneVideoFullscreenRecommendActivity.class, "lastClickTime", 0L);
        QzoneVideoFullscreenRecommendActivity.launch(from, 1, feed, 0L, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        QzoneVideoFullscreenRecommendActivity screen = Robolectric.buildActivity(QzoneVideoFullscreenRecommendActivity.class, intent).setup().get();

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
