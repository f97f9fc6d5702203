package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syteria.R;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friend feed's avatar opens the user's own home page; a friend's uin opens theirs as a guest. */
@RunWith(RobolectricTestRunner.class)
public class QZoneUserHomeActivityTest {

    @Before
    public void noHomePageOpen() {
        // home pages other test classes opened and never closed still count (the count is static)
        unnamed.UserHomeDepthHelper.reset();
    }

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    @Test
    public void feedAvatarOpensTheOwnHomePage() {
        com.syteria.common.TestAccount.signIn(20001L);
        QZoneFriendFeedActivity feed = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        feed.findViewById(2131432711).performClick();

        Intent started = shadowOf(feed).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(20001L, started.getLongExtra("qqid", 0L));
        QZoneUserHomeActivity home = Robolectric.buildActivity(QZoneUserHomeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof QZoneUserHomeFragment);
    }

    @Test
    public void friendsHomePageOpensAsGuest() {
        com.syteria.common.TestAccount.signIn(20001L);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(unnamed.QZoneJumpHelper.jumpToUserHome(from, 30002L, 0));

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(30002L, started.getLongExtra("qqid", 0L));
        QZoneUserHomeActivity home = Robolectric.buildActivity(QZoneUserHomeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof QZoneUserHomeFragment);
        // the list's scroll hands the guide strip to the header, which binds its follow guide
        assertTrue(home.findViewById(R.id.guide_bubble_txt).findViewById(R.id.follow_guide_container).hasOnClickListeners());
    }
}
