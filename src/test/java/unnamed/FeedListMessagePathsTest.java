package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.unread.QZoneFeedAlertService;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.UndealCount;

import NS_MOBILE_FEEDS.cell_comm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** What reaches the feed list base's handlers: the alert service's notices and the answers to follow taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedListMessagePathsTest {

    /**
     * Unread passive feeds show their bubble when the friend feed resumes; the alert service's
     * notice (message 11) that follows on each resume is no load, so the bubble stays.
     */
    @Test
    public void passiveFeedBubbleStaysAfterTheResumeNotice() {
        UndealCount.QZoneCountInfo passive = new UndealCount.QZoneCountInfo();
        passive.uCount = 2L;
        UndealCount.QZoneCountUserInfo friend = new UndealCount.QZoneCountUserInfo();
        friend.uin = 10001L;
        passive.friendList.add(friend);
        QZoneFeedAlertService.getInstance().setAlertInfo(1, passive);
        try {
            ActivityController<QZoneFriendFeedActivity> controller = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            QZoneFriendFeedActivity activity = controller.get();

            assertTrue(activity.friendFeedFragment.mBannerManager.getBanner(18).isBannerVisible());
            assertEquals("2条新消息", ((TextView) activity.findViewById(2131371760)).getText().toString());
        } finally {
            QZoneFeedAlertService.getInstance().clearAlert(1);
        }
    }

    /** A follow tap on a friend's feed: the answer marks the row followed; a refused follow says so and leaves it. */
    @Test
    public void followAnswerUpdatesTheRowsFollowState() throws Exception {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.bobs(comm));

        FeedRequests server = new FeedRequests();
        try {
            fragment.getElementClickListener().onFeedElementClick(null, FeedElement.RECOMM_FOLLOW, fragment.getHeaderCount(), null);
            server.take("follow").complete(-1, "no");
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(feed.getFeedCommInfo().isFollowed);
            assertEquals("no", ShadowToast.getTextOfLatestToast());

            fragment.getElementClickListener().onFeedElementClick(null, FeedElement.RECOMM_FOLLOW, fragment.getHeaderCount(), null);
            server.take("follow").complete(0, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(feed.getFeedCommInfo().isFollowed);
        } finally {
            server.restore();
        }
    }
}
