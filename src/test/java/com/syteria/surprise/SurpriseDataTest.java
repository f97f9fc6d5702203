package com.syteria.surprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A surprise shows only inside its window (in seconds, both ends included); higher priority sorts first. */
@RunWith(RobolectricTestRunner.class)
public class SurpriseDataTest {

    @Test
    public void windowIsInSecondsAndIncludesItsEnds() {
        long now = System.currentTimeMillis() / 1000;
        SurpriseData d = new SurpriseData();
        d.showTimeStart = now - 60;
        d.showTimeEnd = now + 60;
        assertTrue(d.isShowTime());
        d.showTimeEnd = now - 1;
        assertFalse(d.isShowTime());
        // a window given in milliseconds lies far in the future for a seconds clock
        d.showTimeStart = (now - 60) * 1000;
        d.showTimeEnd = (now + 60) * 1000;
        assertFalse(d.isShowTime());
        assertTrue(SurpriseData.isInTimeRange(now - 3600, now + 3600));
    }

    @Test
    public void higherPrioritySortsFirst() {
        List<SurpriseData> list = new ArrayList<>();
        for (int p : new int[] {1, 9, 5}) {
            SurpriseData d = new SurpriseData();
            d.priority = p;
            list.add(d);
        }
        Collections.sort(list, new Comparator<SurpriseData>() {
            public int compare(SurpriseData a, SurpriseData b) {
                return SurpriseData.compare(a, b);
            }
        });
        assertEquals(9, list.get(0).priority);
        assertEquals(5, list.get(1).priority);
        assertEquals(1, list.get(2).priority);
    }
}
