package com.syteria.widget.textwidget.touchbehavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text cell's click gesture (TouchAnalizer slot 0): a tap inside the slop clicks, a drag out of it never does. */
@RunWith(RobolectricTestRunner.class)
public class SingleClickBehaviorTest {

    private final List<float[]> clicks = new ArrayList<float[]>();
    private final TouchAnalizer analizer = new TouchAnalizer();

    {
        analizer.setListener(0, (type, x, y, action) -> {
            clicks.add(new float[] {x, y});
            return true;
        });
    }

    private boolean touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0L, 0L, action, x, y, 0);
        try {
            return analizer.onTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    @Test
    public void tapInsideTheSlopClicksWhereTheFingerLifts() {
        assertFalse(touch(MotionEvent.ACTION_DOWN, 100f, 100f));
        assertFalse(touch(MotionEvent.ACTION_MOVE, 110f, 110f));
        assertTrue(touch(MotionEvent.ACTION_UP, 112f, 110f));
        assertEquals(1, clicks.size());
        assertEquals(112f, clicks.get(0)[0], 0f);
    }

    @Test
    public void dragOutOfTheSlopCancelsTheClickUntilTheNextDown() {
        touch(MotionEvent.ACTION_DOWN, 100f, 100f);
        touch(MotionEvent.ACTION_MOVE, 100f, 125f);
        touch(MotionEvent.ACTION_MOVE, 100f, 100f);
        assertFalse(touch(MotionEvent.ACTION_UP, 100f, 100f));
        assertTrue(clicks.isEmpty());

        touch(MotionEvent.ACTION_DOWN, 50f, 50f);
        assertTrue(touch(MotionEvent.ACTION_UP, 50f, 50f));
        assertEquals(1, clicks.size());
    }
}
