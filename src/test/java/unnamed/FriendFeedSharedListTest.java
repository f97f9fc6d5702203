package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page's friend feed page shows the feeds the friend feed page loaded. */
@RunWith(RobolectricTestRunner.class)
public class FriendFeedSharedListTest {

    @Test
    public void homePageFriendFeedReadsTheFriendFeedList() {
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        single_feed item = FriendFeeds.feed(comm);
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        rsp.all_feeds_data.add(item);
        QZoneRequest request = new QZoneRequest("getActiveFeeds");
        request.rsp = rsp;

        new QZoneTask(request, null, FriendFeedDataManager.getInstance(), 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, FeedGiftManager.getFriendFeedInstance().getFeedList().size());
    }
}
