package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
}
