package com.syteria.commoncode.module.windowplay.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

import unnamed.ClickThrottle;
import unnamed.VideoDepthController;

/** The recommend layer's window entry moves the playing video into a float window over other screens. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoWindowPlayManagerTest {

    private static List<View> windows() {
        WindowManager wm = (WindowManager) BaseApplicationImpl.getContext().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** Opens the recommend layer on a feed video, as the feed's video helper does (mode 1). */
    private static QzoneVideoRecommendActivity openLayer() {
        ShadowSettings.setCanDrawOverlays(true);
        // the plug-in's own process is in front, so the window's process check keeps it shown
        ActivityManager.RunningAppProcessInfo qzone = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName() + ":qzone", 1, null);
        qzone.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(qzone));

        VideoDepthController.resetDepth();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);
        QzoneVideoRecommendActivity layer = Robolectric.buildActivity(QzoneVideoRecommendActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return layer;
    }

    /**
     * The layer's window entry moves its video into the float window; a tap on the window's close
     * corner closes it and opens nothing, and the next video layer opens as before.
     */
    @Test
    public void closeCornerOfTheFloatWindowClosesItWithoutReopeningTheLayer() {
        QzoneVideoRecommendActivity layer = openLayer();
        layer.findViewById(2131431996).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layer.isFinishing());
        View shown = QzoneVideoWindowPlayManager.getPlayView();
        assertTrue(windows().contains(shown));

        View video = QzoneVideoWindowPlayManager.getPlayView().getVideoPlayer();
        long t = SystemClock.uptimeMillis();
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, video.getWidth() - 5, 5, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, video.getWidth() - 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(windows().contains(shown));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertFalse(openLayer().isFinishing());
    }
}
