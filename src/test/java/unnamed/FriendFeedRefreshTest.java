package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import NS_MOBILE_FEEDS.cell_like;
import NS_MOBILE_FEEDS.cell_recom_tag;
import NS_MOBILE_FEEDS.cell_video;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The friend feed's refresh: the answered first page fills the list; a pulled refresh ends when its load does. */
@RunWith(RobolectricTestRunner.class)
public class FriendFeedRefreshTest {
    /** The feed's requests are kept: the tests answer them as the server does. */
    private FeedRequests server;

    @Before
    public void keepRequests() throws Exception {
        server = new FeedRequests();
    }

    @After
    public void restoreRequests() throws Exception {
        server.restore();
    }

    @Test
    public void answeredRefreshFillsTheFeedList() throws Exception {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;

        // The page's refresh goes out as "getActiveFeeds"; the answer comes back to its data manager.
        fragment.refresh(0L);
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        rsp.all_feeds_data.add(FriendFeeds.feed("k1", 311));
        rsp.all_feeds_data.add(FriendFeeds.feed("k2", 311));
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
        for (int i = 0; i < 500 && !fragment.signInSubmitted; i++) {
            activity.sendBroadcast(new android.content.Intent("SignInSbumited"));
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(fragment.signInSubmitted);
    }

    /** The video in the row that was given something to play. */
    private static FeedAutoVideo findAutoVideo(View view) {
        if (view instanceof FeedAutoVideo && ((FeedAutoVideo) view).getVideoPlayInfo() != null) {
            return (FeedAutoVideo) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FeedAutoVideo found = findAutoVideo(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page's refresh goes out and is answered with the one feed; gives the list's adapter. */
    private static FriendFeedAdapter answerFirstPage(QZoneFriendFeedActivity activity, single_feed item) {
        activity.friendFeedFragment.refresh(0L);
        FriendFeeds.answer(activity, item);
        return (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(activity.friendFeedFragment);
    }

    @Test
    public void answeredVideoFeedPlaysItsVideoInItsRow() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;

        // A feed with a video cell (7) and a like cell (11), as the server puts them in the cell map.
        single_feed item = FriendFeeds.feed("kv", 311);
        cell_video video = new cell_video();
        video.videoid = "v1";
        video.videourl = "http://video.example/v1.mp4";
        video.videotime = 15000L;
        item.singlefeed.put(7, video.toByteArray());
        cell_like like = new cell_like();
        like.isliked = 1;
        like.num = 3;
        item.singlefeed.put(11, like.toByteArray());
        FriendFeedAdapter adapter = answerFirstPage(activity, item);
        BusinessFeedData feed = (BusinessFeedData) adapter.getFeedList().get(0);
        assertTrue(feed.getLikeInfo().isLiked);
        assertEquals(3, feed.getLikeInfo().likeNum);
        View row = adapter.getView(0, null, fragment.pullView.getListView());
        FeedAutoVideo autoVideo = findAutoVideo(row);
        assertEquals("v1", autoVideo.getVideoPlayInfo().videoId);
        assertEquals("kv", autoVideo.getVideoPlayInfo().feedKey);
    }

    @Test
    public void recommendedTagFeedIsAContainerOfItsSubFeeds() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();

        single_feed item = FriendFeeds.feed("kt", 311);
        item.singlefeed.put(64, new cell_recom_tag().toByteArray());
        item.recomfeeds = new ArrayList<single_feed>();
        item.recomfeeds.add(FriendFeeds.feed("s1", 311));
        item.recomfeeds.add(FriendFeeds.feed("s2", 311));
        FriendFeedAdapter adapter = answerFirstPage(activity, item);

        BusinessFeedData feed = (BusinessFeedData) adapter.getFeedList().get(0);
        assertEquals(7, adapter.getItemViewType(0));
        assertEquals(2, feed.getRecBusinessFeedDatas().size());
        BusinessFeedData second = feed.getRecBusinessFeedDatas().get(1);
        assertEquals("s2", second.getFeedCommInfo().feedskey);
        assertTrue(second.isSubFeed);
        assertEquals(1, second.containerIndex);
        assertTrue(second.parentFeedData == feed);
    }

    /** The sub feed cells in a container row. */
    private static void collectSubFeedViews(View view, View row, ArrayList<FeedView> found) {
        if (view instanceof FeedView && view != row) {
            found.add((FeedView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSubFeedViews(((ViewGroup) view).getChildAt(i), row, found);
            }
        }
    }

    @Test
    public void containerRowShowsACellPerSubFeed() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();

        single_feed item = FriendFeeds.feed("kt", 311);
        item.singlefeed.put(64, new cell_recom_tag().toByteArray());
        item.recomfeeds = new ArrayList<single_feed>();
        item.recomfeeds.add(FriendFeeds.feed("s1", 311));
        item.recomfeeds.add(FriendFeeds.feed("s2", 311));
        FriendFeedAdapter adapter = answerFirstPage(activity, item);
        BusinessFeedData feed = (BusinessFeedData) adapter.getFeedList().get(0);

        View row = adapter.getView(0, null, activity.friendFeedFragment.pullView.getListView());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ArrayList<FeedView> cells = new ArrayList<FeedView>();
        collectSubFeedViews(row, row, cells);
        assertEquals(2, cells.size());
        for (FeedView cell : cells) {
            assertTrue(cell.feedData == feed.getRecBusinessFeedDatas().get(cell.positionInContainer));
        }
    }

    @Test
    public void pulledRefreshWithoutAnswerEndsThePull() throws Exception {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;

        FriendFeedDataManager.getInstance().currentState = -1;
        fragment.pullView.startRefresh();
        assertTrue(fragment.pullView.isRefreshing());
        // The request can't be sent: the business looper ends it as not sent.
        server.take("getActiveFeeds").complete(QZoneBusinessLooper.RESULT_NOT_SENT, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, FriendFeedDataManager.getInstance().currentState);
        assertFalse(fragment.pullView.isRefreshing());
    }
}
