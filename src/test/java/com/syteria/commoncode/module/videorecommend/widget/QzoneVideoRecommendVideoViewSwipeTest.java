package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellIdInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ClickThrottle;
import unnamed.VideoDepthController;

/** The recommend layer's row video tells a swipe from a tap when the finger lifts. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendVideoViewSwipeTest {

    private static QzoneVideoRecommendActivity openWithFeed() {
        VideoDepthController.resetDepth();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellIdInfo = new CellIdInfo();
        feed.cellIdInfo.cellId = "cell_1";
        feed.cellCommentInfo = new CellCommentInfo();
        feed.getCellUserInfo().user = new User();
        feed.getCellUserInfo().user.uin = 20000001L;
        feed.cellOperationInfo = new CellOperationInfo();
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(QzoneVideoRecommendActivity.class, intent).setup().get();
    }

    /** In full screen a swipe up over the paused row video brings up the comment layer; a tap does not. */
    @Test
    public void swipeUpInFullScreenShowsTheLayerAndATapDoesNot() {
        QzoneVideoRecommendActivity screen = openWithFeed();
        shadowOf(Looper.getMainLooper()).idle();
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
