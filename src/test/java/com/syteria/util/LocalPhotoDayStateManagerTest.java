package com.syteria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Days on which the local-photo guide was closed or shown; a day runs from 04:00 to 04:00. */
@RunWith(RobolectricTestRunner.class)
public class LocalPhotoDayStateManagerTest {

    private static long seconds(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, 0, 0);
        return c.getTimeInMillis() / 1000L;
    }

    @Test
    public void closingTheAlbumGuideClosesItForThatWholeDayOnly() {
        LocalPhotoDayStateManager days = LocalPhotoDayStateManager.getInstance();
        days.addAlbumClosedDay(seconds(2031, Calendar.MARCH, 10, 15));

        assertTrue(days.isAlbumClosed(seconds(2031, Calendar.MARCH, 10, 5)));
        assertTrue(days.isAlbumClosed(seconds(2031, Calendar.MARCH, 11, 2)));
        assertFalse(days.isAlbumClosed(seconds(2031, Calendar.MARCH, 11, 5)));
        assertFalse(days.isAlbumClosed(seconds(2031, Calendar.MARCH, 10, 3)));
        assertFalse(days.isDynamicClosed(seconds(2031, Calendar.MARCH, 10, 15)));
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("LocalPhotoCloseDay", 0)
                .getStringSet("share_pref_close_day_from_album_key", null).size());
    }

    @Test
    public void onlyTheThirtyLatestShownDaysAreKept() {
        LocalPhotoDayStateManager days = LocalPhotoDayStateManager.getInstance();
        ArrayList shown = new ArrayList();
        for (int d = 1; d <= 31; d++) {
            shown.add(seconds(2032, Calendar.JANUARY, d, 12));
        }
        days.addDynamicExposedDays(shown);

        assertFalse(days.isDynamicExposed(seconds(2032, Calendar.JANUARY, 1, 12)));
        assertTrue(days.isDynamicExposed(seconds(2032, Calendar.JANUARY, 2, 12)));
        assertTrue(days.isDynamicExposed(seconds(2032, Calendar.JANUARY, 31, 12)));
        assertFalse(days.isAlbumExposed(seconds(2032, Calendar.JANUARY, 31, 12)));
    }

    @Test
    public void closedDaysStayStoredAcrossStarts() throws Exception {
        long day = seconds(2033, Calendar.MAY, 6, 12);
        Field instance = LocalPhotoDayStateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LocalPhotoDayStateManager.getInstance().addAlbumClosedDay(day);
        instance.set(null, null);
        LocalPhotoDayStateManager.getInstance().addDynamicClosedDay(day);
        instance.set(null, null);

        assertTrue(LocalPhotoDayStateManager.getInstance().isAlbumClosed(day));
    }
}
