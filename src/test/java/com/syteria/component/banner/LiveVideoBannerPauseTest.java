package com.syteria.component.banner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The friend feed's live video banner stops its play checks while the feed is left, and restarts them on return. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoBannerPauseTest {

    @Test
    public void leavingTheFeedStopsThePlayChecksAndComingBackRestartsThem() {
        ActivityController<QZoneFriendFeedActivity> controller = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        LiveVideoPlayBanner banner = (LiveVideoPlayBanner) HotBannerManager.getInstance(controller.get()).getBanner(16);

        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        // the status check (50003) would find the banner's video playing behind another screen
        assertFalse(banner.handler.hasMessages(50003));

        controller.resume();
        assertTrue(banner.handler.hasMessages(50003));
    }
}
