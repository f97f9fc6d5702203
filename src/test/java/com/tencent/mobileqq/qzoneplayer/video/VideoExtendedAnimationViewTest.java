package com.tencent.mobileqq.qzoneplayer.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoExtendedAnimationViewTest {

    @Test
    public void countdownAsksForTheNextVideoOnceItRunsOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoExtendedAnimationView view = new VideoExtendedAnimationView(activity);
        view.initView();
        activity.setContentView(view);
        final int[] jumps = new int[2];
        view.setOnJumpToNextVideoListener(new VideoExtendedAnimationView$OnJumpToNextVideoListener() {
            public void onJumpToNextVideo() {
                jumps[0]++;
            }

            public void onJumpAnimationEnd() {
                jumps[1]++;
            }
        });
        view.setCoutndown(2);
        view.setVisibility(android.view.View.VISIBLE);
        view.resumeAnimation();
        assertFalse(view.isAnimationEnd());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, jumps[0]);
        view.stopAnimation();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, jumps[0]);

        view.resumeAnimation();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, jumps[0]);
        assertTrue(view.isAnimationEnd());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, jumps[0]);
        assertEquals(1, jumps[1]);
    }

    @Test
    public void aPressBesideTheItemsLeavesThePanelOpaque() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoExtendedAnimationView view = new VideoExtendedAnimationView(activity);
        view.initView();
        view.setItemOnTouchListener();
        android.view.View column = view.getChildAt(0);

        column.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));

        assertEquals(1.0F, column.getAlpha(), 0.0F);
    }
}
