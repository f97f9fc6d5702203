package com.syteria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the local-photo recommendation groups photos by. */
@RunWith(RobolectricTestRunner.class)
public class LocalPhotoRecommendUtilTest {

    private static LocalPhotoRecommendUtil.LocalPhotoData photo(String path, boolean good) {
        LocalPhotoRecommendUtil.LocalPhotoData p = new LocalPhotoRecommendUtil.LocalPhotoData();
        p.mFilePath = path;
        p.mIsGoodPhoto = good;
        return p;
    }

    private static long seconds(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2031, Calendar.MAY, day, hour, minute, 0);
        return c.getTimeInMillis() / 1000L;
    }

    @Test
    public void theCoverIsTheFirstGoodPhotoOnDiskElseTheFirstOnDisk() throws Exception {
        String there = File.createTempFile("photo-a", ".jpg").getPath();
        String alsoThere = File.createTempFile("photo-b", ".jpg").getPath();
        LocalPhotoRecommendUtil.LocalPhotoData goneGood = photo("/nonexistent/x.jpg", true);
        LocalPhotoRecommendUtil.LocalPhotoData plain = photo(there, false);
        LocalPhotoRecommendUtil.LocalPhotoData good = photo(alsoThere, true);

        assertSame(good, LocalPhotoRecommendUtil.pickBestPhoto(new ArrayList(Arrays.asList(goneGood, plain, good))));
        assertSame(plain, LocalPhotoRecommendUtil.pickBestPhoto(new ArrayList(Arrays.asList(goneGood, plain))));
        assertNull(LocalPhotoRecommendUtil.pickBestPhoto(new ArrayList(Arrays.asList(goneGood))));
    }

    @Test
    public void photosTakenBeforeFourBelongToThePreviousDaysEvent() {
        assertEquals(seconds(9, 4, 0), LocalPhotoRecommendUtil.getEventDayStart(seconds(10, 2, 30)));
        assertEquals(seconds(10, 4, 0), LocalPhotoRecommendUtil.getEventDayStart(seconds(10, 10, 0)));
        assertEquals(seconds(0, 4, 0), LocalPhotoRecommendUtil.getEventDayStart(seconds(1, 1, 0)));
        assertEquals(0L, LocalPhotoRecommendUtil.getEventDayStart(0L));
    }
}
