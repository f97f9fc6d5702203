package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellViewMore;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import unnamed.FriendFeeds;
import unnamed.HotFeedAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneNewFriendFeedActivityTest {

    /** A hot recommended feed opens this screen in hot mode: hot title and the hot feed list. */
    @Test
    public void hotFeedOpensTheHotFeedList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneNewFriendFeedActivity.class);
        intent.putExtra("hot_feeds_mode", true);
        intent.putExtra("hot_feeds_feedskey", "feed-1");
        intent.putExtra("hot_feeds_refresh", true);
        QZoneNewFriendFeedActivity activity =
                Robolectric.buildActivity(QZoneNewFriendFeedActivity.class, intent).setup().get();

        assertTrue(activity.feedFragment.hotFeedsMode);
        assertEquals(activity.getString(com.syteria.R.string.new_friend_feed_hot_feed), activity.getTitle().toString());
        assertTrue(activity.feedFragment.adapter instanceof HotFeedAdapter);
        assertTrue(activity.feedFragment.getPullView().getListView().getAdapter() != null);
    }

    /** The hot list's first page is asked for and answered; a tap on the second row's body opens the second feed. */
    @Test
    public void answeredHotFeedsFillTheRowsAndARowOpensItsOwnFeed() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneNewFriendFeedActivity.class);
            intent.putExtra("hot_feeds_mode", true);
            QZoneNewFriendFeedActivity activity =
                    Robolectric.buildActivity(QZoneNewFriendFeedActivity.class, intent).setup().get();
            FeedRequests.answer(server.take("getHotFeeds"), "k1", "k2");

            QZoneNewFriendFeedFragment fragment = activity.feedFragment;
            assertEquals(2, fragment.adapter.getCount());
            fragment.adapter.getView(1, null, fragment.getPullView().getListView()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("k2", started.getStringExtra("feedskey"));
        } finally {
            server.restore();
        }
    }

    /** A feed's "more" cell opens this list in suggest-more mode: it asks for that user's more feeds with the cell's params. */
    @Test
    public void suggestMoreOfAFeedAsksForTheUsersMoreFeeds() throws Exception {
        QZoneFriendFeedActivity friendFeed = FriendFeeds.open();
        BusinessFeedData feed = FriendFeeds.answer(friendFeed, FriendFeeds.bobs("k1"));
        feed.cellViewMore = new CellViewMore();
        feed.cellViewMore.busi_param = new HashMap<Integer, String>();
        feed.cellViewMore.busi_param.put(1, "more");
        unnamed.FeedListFragment fragment = friendFeed.friendFeedFragment;
        fragment.clickProcessor.onFeedElementClick(new View(friendFeed), FeedElement.FEED_SUGGEST_MORE, fragment.getHeaderCount(), feed);
        Intent intent = shadowOf(friendFeed).getNextStartedActivity();

        FeedRequests server = new FeedRequests();
        try {
            QZoneNewFriendFeedActivity activity = Robolectric.buildActivity(QZoneNewFriendFeedActivity.class, intent).setup().get();
            Map<?, ?> sent = (Map<?, ?>) server.take("getSuggestMoreFeeds").mRequest.req;
            assertEquals(20000001L, sent.get("uin"));
            assertEquals("more", ((Map<?, ?>) sent.get("busi_param")).get(1));
            assertEquals("更多动态", activity.getTitle().toString());
        } finally {
            server.restore();
        }
    }
}
