package com.syteria.module.feedcomponent.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FriendFeedAdapter;
import unnamed.FriendFeedFragment;

/** The follow button in a feed row's title belongs to the feed the row shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedTitleFollowButtonTest {

    /** A row that showed a feed offering to follow its author, reused for a feed that doesn't, shows no follow button. */
    @Test
    public void reusedRowDropsTheFollowButtonOfItsLastFeed() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            FriendFeedFragment fragment = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get().friendFeedFragment;
            shadowOf(Looper.getMainLooper()).idle();
            FeedRequests.answer(server.take("getActiveFeeds"), "k1", "k2");
            FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(fragment);
            BusinessFeedData first = (BusinessFeedData) adapter.getFeedList().get(0);
            first.getFeedCommInfo().needShowFollowBtn = true; // the server offers to follow k1's author
            first.feedType = 2;

            View row = adapter.getView(0, null, fragment.pullView.getListView());
            assertNotNull(title(row).actionShell);
            row = adapter.getView(1, row, fragment.pullView.getListView());
            assertNull(title(row).actionShell);
        } finally {
            server.restore();
        }
    }

    private static FeedTitleView title(View view) {
        if (view instanceof FeedTitleView && view.getVisibility() == View.VISIBLE) {
            return (FeedTitleView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            FeedTitleView found = title(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
