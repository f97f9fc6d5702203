package com.syteria.component.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;
import com.tencent.util.Pair;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friend feed's "new passive feeds" bubble: one avatar per uin up to three, and a tap opens my feed. */
@RunWith(RobolectricTestRunner.class)
public class PassiveFeedBubbleBannerTest {

    private QZoneFriendFeedActivity activity;
    private HotBannerManager manager;

    @Before
    public void openFriendFeed() {
        activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        manager = HotBannerManager.getInstance(activity);
    }

    private void bubble(long... uins) {
        BannerStruct data = new BannerStruct();
        data.type = 18;
        data.title = uins.length + " new";
        data.avatars = new ArrayList();
        for (long uin : uins) {
            data.avatars.add(new Pair(Long.valueOf(uin), ""));
        }
        manager.dispatchBannerData(data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void avatarsShownFollowTheNumberOfUins() {
        bubble(10001L, 10002L);
        assertEquals(View.VISIBLE, activity.findViewById(2131371758).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131371759).getVisibility());

        bubble(10001L);
        assertEquals(View.VISIBLE, activity.findViewById(2131371757).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131371758).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131371759).getVisibility());
    }

    @Test
    public void tapOpensMyFeedAndHidesTheBubble() {
        bubble(10001L);
        shadowOf(activity).getNextStartedActivity();
        activity.findViewById(2131371754).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QZoneMyFeedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("getActiveFeeds", started.getStringExtra("refer"));
        assertFalse(manager.getBanner(18).isBannerVisible());
    }
}
