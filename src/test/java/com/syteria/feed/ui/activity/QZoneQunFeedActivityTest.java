package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import unnamed.QZoneQunFeedAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneQunFeedActivityTest {

    /** The host opens one group's feed with the group id and name; the group name shows in the title bar. */
    @Test
    public void groupFeedShowsTheGroupsNameAndList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneQunFeedActivity.class);
        intent.putExtra("key_qun_id", "123456");
        intent.putExtra("ken_qun_name", "Group A");
        QZoneQunFeedActivity activity = Robolectric.buildActivity(QZoneQunFeedActivity.class, intent).setup().get();

        assertEquals("Group A", activity.feedFragment.getTitleBar().getTitle());
        assertTrue(activity.feedFragment.adapter instanceof QZoneQunFeedAdapter);
        assertTrue(activity.feedFragment.getPullView().getListView().getAdapter() != null);
    }

    /** A pull on the group list asks for the newest feeds again; their answer ends the pull. */
    @Test
    public void pullAsksForTheNewestFeedsAndEndsWithTheAnswer() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneQunFeedActivity activity = Robolectric.buildActivity(QZoneQunFeedActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneQunFeedActivity.class)).setup().get();
            FeedRequests.answer(server.take("getQunFeeds"), "k1");
            activity.feedFragment.getPullView().startRefresh(); // as a released pull does
            FeedRequests.answer(server.take("getQunFeeds"), "k1", "k2");
            assertFalse(activity.feedFragment.getPullView().isRefreshing());
            assertEquals(2, activity.feedFragment.adapter.getCount());
        } finally {
            server.restore();
        }
    }

    /** A tap on a row's comment count opens that feed's detail page, as opened from the group feed (16). */
    @Test
    public void commentCountOfARowOpensItsFeedFromTheGroupFeed() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneQunFeedActivity activity = Robolectric.buildActivity(QZoneQunFeedActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneQunFeedActivity.class)).setup().get();
            FeedRequests.answer(server.take("getQunFeeds"), "k1", "k2");
            QZoneQunFeedFragment fragment = activity.feedFragment;

            fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.FEED_COMMENT_COUNT_AREA, fragment.getHeaderCount() + 1, null);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("k2", started.getStringExtra("feedskey"));
            assertEquals(16, started.getIntExtra("source", 0));
        } finally {
            server.restore();
        }
    }

    /** A tap on the group feed's title loads its newest feeds again, for the group it was opened with (key 166). */
    @Test
    public void titleTapLoadsTheGroupsNewestFeedsAgain() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneQunFeedActivity.class);
            intent.putExtra("key_qun_id", "123456");
            QZoneQunFeedActivity activity = Robolectric.buildActivity(QZoneQunFeedActivity.class, intent).setup().get();
            FeedRequests.answer(server.take("getQunFeeds"), "k1");

            activity.feedFragment.getTitleBarView().performClick();
            Map<?, ?> sent = (Map<?, ?>) server.take("getQunFeeds").mRequest.req;
            assertEquals("123456", ((Map<?, ?>) sent.get("busi_param")).get(166));
        } finally {
            server.restore();
        }
    }
}
