package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A recommended video's ad types come in the server's priority order ("1","2"): only the first
 * type still enabled may play, and a type the video does not list never plays.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdvPlaySortTest {

    @Test
    public void onlyTheFirstEnabledTypeOfThePriorityListPlays() {
        VideoAdvPlaySort sort = new VideoAdvPlaySort(VideoAdvPlaySort.parseTypes(new String[] { "2", "1" }));
        assertTrue(sort.canPlayType(2));
        assertFalse(sort.canPlayType(1));
        assertFalse(sort.canPlayType(3));

        sort.setTypeEnabled(2, false);
        assertFalse(sort.canPlayType(2));
        assertTrue(sort.canPlayType(1));
        sort.setTypeEnabled(3, true);
        assertFalse(sort.canPlayType(3));
    }

    @Test
    public void aSingleListedTypeAlwaysPlaysAndNoListPlaysNothing() {
        VideoAdvPlaySort single = new VideoAdvPlaySort(Arrays.asList(1));
        single.setTypeEnabled(1, false);
        assertTrue(single.canPlayType(1));

        assertNull(VideoAdvPlaySort.parseTypes(new String[0]));
        assertFalse(new VideoAdvPlaySort(VideoAdvPlaySort.parseTypes(null)).canPlayType(1));
        assertEquals(Arrays.asList(2, 1), VideoAdvPlaySort.parseTypes(new String[] { "2", "1" }));
    }
}
