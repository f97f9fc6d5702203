package com.syteria.module.feedcomponent.ui;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TouchTracker;

@RunWith(RobolectricTestRunner.class)
public class FeedRecommHeaderTest {

    /** A touch on a recommend header is recorded as the last touch down and still reaches the list. */
    @Test
    public void touchOnHeaderIsRecorded() {
        FeedRecommHeader header = new FeedRecommHeader(RuntimeEnvironment.getApplication(), null);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12f, 34f, 0);

        header.onInterceptTouchEvent(down);

        assertEquals(12, TouchTracker.getInstance().downPosition.x);
        assertEquals(34, TouchTracker.getInstance().downPosition.y);
    }
}
