package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.R;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.FriendFeedAdapter;
import unnamed.FriendFeedFragment;
import unnamed.FriendFeeds;

/** The active page is the famous home page shown as page type 1 (not the own home page). */
@RunWith(RobolectricTestRunner.class)
public class QZoneFamousActivePageActivityTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    @Test
    public void activePageOpensAsPageTypeOne() {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousActivePageActivity.class);
        intent.putExtra("qqid", 30001L);
        QZoneFamousActivePageActivity page = Robolectric.buildActivity(QZoneFamousActivePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object fragment = page.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof QZoneFamousSpaceHomePageFragment);
        assertFalse(((QZoneFamousSpaceHomePageFragment) fragment).isShowMyHomePage());
    }

    /** A friend feed load reaches the active page's list and still the friend feed's own. */
    @Test
    public void friendFeedLoadReachesBothPages() {
        com.syteria.common.TestAccount.signIn(20001L);
        QZoneFriendFeedActivity friendFeed = FriendFeeds.open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousActivePageActivity.class);
        intent.putExtra("qqid", 30001L);
        QZoneFamousActivePageActivity page = Robolectric.buildActivity(QZoneFamousActivePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QZoneFamousSpaceHomePageFragment fragment = (QZoneFamousSpaceHomePageFragment) page.getFragmentManager().findFragmentById(R.id.fragment_container);

        FeedRequests.answer(new QZoneTask(new QZoneRequest("getActiveFeeds"), null, fragment.getFeedLoader(), 1), "a1");

        assertEquals("a1", ((BusinessFeedData) fragment.adapter.getItem(0)).getFeedCommInfo().feedskey);
        FriendFeedAdapter friendRows = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(friendFeed.friendFeedFragment);
        assertEquals("a1", ((BusinessFeedData) friendRows.getFeedList().get(0)).getFeedCommInfo().feedskey);
    }

    /** A page closed while showing a timeline month no longer gets the friend feed's loads. */
    @Test
    public void closedPageLetsGoOfTheFriendFeed() {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousActivePageActivity.class);
        intent.putExtra("qqid", 30001L);
        ActivityController<QZoneFamousActivePageActivity> page = Robolectric.buildActivity(QZoneFamousActivePageActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        QZoneFamousSpaceHomePageFragment fragment = (QZoneFamousSpaceHomePageFragment) page.get().getFragmentManager().findFragmentById(R.id.fragment_container);
        unnamed.FeedGiftManager friendFeeds = fragment.getFeedLoader();
        new unnamed.TimelineClickListener(fragment).onTimeSelected(1500000000000L);
        page.pause().stop().destroy();

        FeedRequests.answer(new QZoneTask(new QZoneRequest("getActiveFeeds"), null, friendFeeds, 1), "a2");
        assertEquals(0, fragment.adapter.getCount());
    }
}
