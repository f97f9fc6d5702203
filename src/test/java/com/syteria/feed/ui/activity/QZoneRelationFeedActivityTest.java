package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.QZoneRelationFeedAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneRelationFeedActivityTest {

    /** The relation row of my feeds opens this screen with a plain intent; it shows the relation feed list. */
    @Test
    public void relationRowOpensTheRelationFeedList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneRelationFeedActivity.class);
        QZoneRelationFeedActivity activity =
                Robolectric.buildActivity(QZoneRelationFeedActivity.class, intent).setup().get();

        assertSame(activity.feedFragment, activity.getFragmentManager().findFragmentByTag("QZoneRelationFeedFragment"));
        assertTrue(activity.feedFragment.adapter instanceof QZoneRelationFeedAdapter);
        assertTrue(activity.feedFragment.getPullView().getListView().getAdapter() != null);
    }

    /** The relation list's first page is asked for and answered; a tap on the second row's text opens the second feed. */
    @Test
    public void answeredRelationFeedsFillTheRowsAndARowOpensItsOwnFeed() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneRelationFeedActivity activity = Robolectric.buildActivity(QZoneRelationFeedActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneRelationFeedActivity.class)).setup().get();
            FeedRequests.answer(server.take("getRelationFeeds"), "k1", "k2");
            QZoneRelationFeedFragment fragment = activity.feedFragment;

            assertEquals(2, fragment.adapter.getCount());
            fragment.adapter.getView(1, null, fragment.getPullView().getListView()).findViewById(com.syteria.R.id.content_text_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("k2", started.getStringExtra("feedskey"));
        } finally {
            server.restore();
        }
    }

    /** A pull on the relation list asks for the newest feeds again; their answer ends the pull. */
    @Test
    public void pullAsksForTheNewestFeedsAndEndsWithTheAnswer() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneRelationFeedActivity activity = Robolectric.buildActivity(QZoneRelationFeedActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneRelationFeedActivity.class)).setup().get();
            FeedRequests.answer(server.take("getRelationFeeds"), "k1");
            activity.feedFragment.getPullView().startRefresh(); // as a released pull does
            FeedRequests.answer(server.take("getRelationFeeds"), "k1", "k2");
            assertFalse(activity.feedFragment.getPullView().isRefreshing());
            assertEquals(2, activity.feedFragment.adapter.getCount());
        } finally {
            server.restore();
        }
    }

    /** A tap on a relation row's avatar goes to the feed's click handling as an avatar tap: the user's home page opens. */
    @Test
    public void avatarTapOnARelationRowOpensTheUsersHome() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneRelationFeedActivity activity = Robolectric.buildActivity(QZoneRelationFeedActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneRelationFeedActivity.class)).setup().get();
            FeedRequests.answer(server.take("getRelationFeeds"), "k1", "k2");
            QZoneRelationFeedFragment fragment = activity.feedFragment;
            ((BusinessFeedData) fragment.adapter.getItem(1)).getUser().uin = 20000002L;

            fragment.adapter.getView(1, null, fragment.getPullView().getListView()).findViewById(com.syteria.R.id.avatar_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(20000002L, started.getLongExtra("qqid", 0L));
        } finally {
            server.restore();
        }
    }
}
