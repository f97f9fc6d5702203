package com.syteria.commoncode.module.windowplay.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.syteria.app.QZoneAppInterface;
import com.syteria.common.WorkerLoopers;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import unnamed.ScreenOnlineTimeListener;

/** The recommend layer's window entry moves the playing video into a float window over other screens. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoWindowPlayManagerTest {

    private static List<View> windows() {
        WindowManager wm = (WindowManager) BaseApplicationImpl.getContext().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** Puts the named process in front, as the window's process check finds it. */
    private static void foreground(String process) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(process, 1, null);
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
    }

    /** Opens the recommend layer on a feed video, as the feed's video helper does (mode 1). */
    private static QzoneVideoRecommendActivity openLayer() {
        ShadowSettings.setCanDrawOverlays(true);
        // the plug-in's own process is in front, so the window's process check keeps it shown
        foreground(RuntimeEnvironment.getApplication().getPackageName() + ":qzone");
        return VideoRecommendFeeds.open(VideoRecommendFeeds.video("ugc_1"));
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

    /**
     * The window pauses while the screen is off and plays again when it comes on; it still closes
     * once another app comes to the front.
     */
    @Test
    public void windowResumedAfterTheScreenWasOffClosesOverAnotherApp() {
        QzoneVideoRecommendActivity layer = openLayer();
        layer.findViewById(2131431996).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View shown = QzoneVideoWindowPlayManager.getPlayView();
        QZoneAppInterface app = new QZoneAppInterface();
        app.isBackground_Stop = false;
        ScreenOnlineTimeListener screen = new ScreenOnlineTimeListener(app);

        screen.onScreenOff();
        screen.onScreenOn();
        foreground("com.example.other");
        // the process check runs on its worker thread half a second after the window plays again:
        // wait for that worker itself, however long its earlier work takes on this machine
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        WorkerLoopers.idle(QzoneVideoWindowPlayManager.getHandler().getLooper());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(windows().contains(shown));
    }
}
