package com.syteria.component.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import cooperation.qzone.LocalMultiProcConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

import unnamed.AlbumBannerInfo;
import unnamed.BannerAdInfo;
import unnamed.BooleanIntIntInterceptor;
import unnamed.LocalPhotoGuideManager;
import unnamed.PhotoEventCloseClickListener;

/** The local photo event banner of the friend feed: closing it hides it for a day, or a week. */
@RunWith(RobolectricTestRunner.class)
public class LocalPhotoEventGuideBannerTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private LocalPhotoEventGuideBanner banner;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        LocalMultiProcConfig.putLong(LocalPhotoEventGuideBanner.lastCloseTimeKey, 0L);
        LocalMultiProcConfig.putLong(LocalPhotoEventGuideBanner.hideEndTimeKey, 0L);
        // As HotBannerManager.createBanner builds banner type 6.
        banner = new LocalPhotoEventGuideBanner(context);
    }

    @Test
    public void closeIconHidesTheBannerForADay() {
        final int[] hidden = new int[2];
        banner.setOnDisplayListener(new BooleanIntIntInterceptor() {
            public boolean shouldIntercept(boolean show, int id, int position) {
                if (!show) {
                    hidden[0] = id;
                    hidden[1] = position;
                }
                return false;
            }
        });
        long before = System.currentTimeMillis();
        new PhotoEventCloseClickListener(banner).onClick(null);
        assertEquals(6, hidden[0]);
        assertEquals(750, hidden[1]);
        long end = LocalMultiProcConfig.getLong(LocalPhotoEventGuideBanner.hideEndTimeKey, 0L);
        assertTrue(end >= before + DAY && end <= System.currentTimeMillis() + DAY);
    }

    @Test
    public void closingAgainWithinTwoDaysHidesForAWeek() {
        long t0 = 1_700_000_000_000L;
        LocalPhotoEventGuideBanner.updateHideEndTime(banner, t0);
        LocalPhotoEventGuideBanner.updateHideEndTime(banner, t0 + DAY);
        assertEquals(t0 + DAY + 7 * DAY, LocalMultiProcConfig.getLong(LocalPhotoEventGuideBanner.hideEndTimeKey, 0L));
        // More than two days after the last close it is a day again.
        LocalPhotoEventGuideBanner.updateHideEndTime(banner, t0 + 4 * DAY);
        assertEquals(t0 + 5 * DAY, LocalMultiProcConfig.getLong(LocalPhotoEventGuideBanner.hideEndTimeKey, 0L));
    }

    /** The video album card going out of sight (HotBannerManager.onPause) marks its groups shown, in the guide manager's copies too. */
    @Test
    public void hidingTheVideoAlbumCardMarksTheGuideManagersGroupExposed() throws Exception {
        LocalPhotoEventGroupCacheData shown = new LocalPhotoEventGroupCacheData();
        shown.mUniKey = "g1";
        LocalPhotoEventGroupCacheData copy = new LocalPhotoEventGroupCacheData();
        copy.mUniKey = "g1";
        LocalPhotoGuideManager.getInstance().getGroups().add(copy);
        try {
            BannerAdInfo info = new BannerAdInfo();
            info.layout = new AlbumBannerInfo(2);
            info.layout.pics = new ArrayList();
            info.layout.pics.add(shown);
            banner.bindData(info);
            banner.onHide();
            // the card saves the exposure on the Business worker, then resets its tag on the main thread
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Business_HandlerThread"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown.mIsExposedInCard);
            assertTrue(copy.mIsExposedInCard);
        } finally {
            LocalPhotoGuideManager.getInstance().getGroups().remove(copy);
        }
    }
}
