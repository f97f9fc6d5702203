package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FriendFeedFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneFriendFeedActivityTest {

    /** Opened for the first time (nothing kept, never left), the friend feed asks for its feeds and shows the answer. */
    @Test
    public void openedFriendFeedAsksForItsFeeds() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
            FeedRequests.answer(server.take("getActiveFeeds"), "k1", "k2");

            assertEquals(2, FriendFeedFragment.getFeedListAdapter(activity.friendFeedFragment).getCount());
        } finally {
            server.restore();
        }
    }
}
