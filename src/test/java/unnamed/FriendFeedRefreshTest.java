package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friend feed's refresh: the answered first page fills the list; a pulled refresh ends when its load does. */
@RunWith(RobolectricTestRunner.class)
public class FriendFeedRefreshTest {

    private static single_feed feed(String key) {
        cell_comm comm = new cell_comm();
        comm.feedskey = key;
        comm.appid = 311;
        single_feed item = new single_feed();
        item.singlefeed = new HashMap<Integer, byte[]>();
        item.singlefeed.put(0, comm.toByteArray());
        return item;
    }

    @Test
    public void answeredRefreshFillsTheFeedList() throws Exception {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        shadowOf(Looper.getMainLooper()).idle();

        // The page's refresh goes out as "getActiveFeeds"; the answer comes back to its data manager.
        fragment.refresh(0L);
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        rsp.all_feeds_data.add(feed("k1"));
        rsp.all_feeds_data.add(feed("k2"));
        rsp.hasmore = 1;
        QZoneRequest request = new QZoneRequest("getActiveFeeds");
        request.rsp = rsp;
        new QZoneTask(request, null, FriendFeedDataManager.getInstance(), 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(fragment);
        assertEquals(2, adapter.getFeedList().size());
        assertEquals("k1", ((BusinessFeedData) adapter.getFeedList().get(0)).getFeedCommInfo().feedskey);
        assertEquals("k2", ((BusinessFeedData) adapter.getFeedList().get(1)).getFeedCommInfo().feedskey);
        assertTrue(FriendFeedDataManager.getInstance().hasMore());
        assertTrue(fragment.pullView.getListView().getAdapter().getCount() >= 2);

        // The finished refresh registers the sign-in receiver, which marks the sign-in as sent.
        for (int i = 0; i < 100 && !fragment.signInSubmitted; i++) {
            activity.sendBroadcast(new android.content.Intent("SignInSbumited"));
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(fragment.signInSubmitted);
    }

    @Test
    public void pulledRefreshWithoutAnswerEndsThePull() throws Exception {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        shadowOf(Looper.getMainLooper()).idle();

        FriendFeedDataManager.getInstance().currentState = -1;
        fragment.pullView.startRefresh();
        assertTrue(fragment.pullView.isRefreshing());
        // No server answers here: the business looper ends the request as not sent.
        for (int i = 0; i < 100 && FriendFeedDataManager.getInstance().currentState != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, FriendFeedDataManager.getInstance().currentState);
        assertFalse(fragment.pullView.isRefreshing());
    }
}
