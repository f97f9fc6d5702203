package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MyFeedAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneMyFeedActivityTest {

    /** The title bubble opens the my-feed screen; it shows its fragment with the passive feed list. */
    @Test
    public void titleBubbleOpensThePassiveFeedList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneMyFeedActivity.class);
        intent.putExtra("refer", "getActiveFeeds");
        intent.putExtra("fling_action_key", 2);
        QZoneMyFeedActivity activity = Robolectric.buildActivity(QZoneMyFeedActivity.class, intent).setup().get();

        assertSame(activity.feedFragment, activity.getFragmentManager().findFragmentByTag("QZoneMyFeedFragment"));
        assertTrue(activity.feedFragment.adapter instanceof MyFeedAdapter);
        assertTrue(activity.feedFragment.getPullView().getListView().getAdapter() != null);
    }
}
