package com.syteria.preview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The viewer's page dots: moving within the same count reselects, a new count rebuilds the row. */
@RunWith(RobolectricTestRunner.class)
public class DotNumberViewTest {

    private static LinearLayout row(DotNumberView view) {
        return (LinearLayout) view.getChildAt(0);
    }

    @Test
    public void selectionFollowsThePageAndCountChangeRebuilds() {
        DotNumberView view = new DotNumberView(RuntimeEnvironment.getApplication(), null);
        view.setDotImage(0, 3);
        LinearLayout dots = row(view);
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());

        view.setDotImage(2, 3);
        assertEquals(1, view.getChildCount());
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(2).isSelected());

        view.setDotImage(1, 2);
        assertEquals(1, view.getChildCount());
        assertEquals(2, row(view).getChildCount());
        assertTrue(row(view).getChildAt(1).isSelected());
    }
}
