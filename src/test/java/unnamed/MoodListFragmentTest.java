package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.homepage.ui.activity.QzoneMoodListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

/** The mood list's empty page and its follow guide, as the answers to its feed request bring them. */
@RunWith(RobolectricTestRunner.class)
public class MoodListFragmentTest {

    @After
    public void tearDown() {
        com.syteria.common.TestAccount.signOut();
        FollowGuideConfig.enabled = false;
        FollowGuideConfig.guideTime = 0;
    }

    private static MoodListFragment open(FeedRequests server, Long uin) throws Exception {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneMoodListActivity.class);
        if (uin != null) {
            intent.putExtra("key_uin", uin.longValue());
        }
        QzoneMoodListActivity activity = Robolectric.buildActivity(QzoneMoodListActivity.class, intent).setup().visible().get();
        return (MoodListFragment) activity.getFragmentManager().findFragmentByTag("QzoneMoodListFragment");
    }

    /** Answers with one mood per feed time. */
    private static void answer(QZoneTask task, long... times) {
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        for (long time : times) {
            cell_comm comm = new cell_comm();
            comm.feedskey = "m" + time;
            comm.appid = 311;
            comm.time = time;
            single_feed item = new single_feed();
            item.singlefeed = new HashMap<Integer, byte[]>();
            item.singlefeed.put(0, comm.toByteArray());
            rsp.all_feeds_data.add(item);
        }
        task.mRequest.rsp = rsp;
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A friend's list that comes back empty shows the guest's empty page; a list with moods hides it. */
    @Test
    public void emptyFriendListShowsTheEmptyPage() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            MoodListFragment page = open(server, 20002L);
            answer(server.take("getMainPage"));
            assertEquals(View.VISIBLE, page.emptyView.getVisibility());
            assertEquals("好友没有发表过说说哦", ((TextView) page.emptyView.findViewById(2131431895)).getText().toString());

            page.loadFeed(0L);
            answer(server.take("getMainPage"), 1000L);
            assertEquals(View.GONE, page.emptyView.getVisibility());
            // nor does the empty page's subtitle show over the moods
            assertFalse(page.getView().findViewById(2131431896).isShown());
        } finally {
            server.restore();
        }
    }

    /** On one's own list the follow guide shows over moods older than its time; once closed it stays closed through the next load. */
    @Test
    public void followGuideShowsOverOlderMoodsUntilClosed() throws Exception {
        FollowGuideConfig.enabled = true;
        FollowGuideConfig.title = "guide title";
        FollowGuideConfig.mode = 0;
        FollowGuideConfig.guideTime = 2000L;
        FeedRequests server = new FeedRequests();
        try {
            MoodListFragment page = open(server, null);
            answer(server.take("getMainPage"), 1000L);
            assertEquals(View.VISIBLE, page.followGuideView.getVisibility());
            assertEquals("guide title", ((TextView) page.followGuideView.findViewById(2131434054)).getText().toString());

            page.followGuideView.findViewById(2131434055).performClick();
            page.loadFeed(0L);
            answer(server.take("getMainPage"), 1500L, 1000L);
            assertEquals(View.GONE, page.followGuideView.getVisibility());
        } finally {
            server.restore();
        }
    }

    /** With the follow guide on, a scroll that shows a feed row not yet given its feed hides the guide. */
    @Test
    public void followGuideHidesOverAFeedRowWithoutItsFeed() throws Exception {
        FollowGuideConfig.enabled = true;
        FeedRequests server = new FeedRequests();
        try {
            MoodListFragment page = open(server, null);
            page.followGuideView.setVisibility(View.VISIBLE);
            View row = new com.syteria.module.feedcomponent.ui.FeedView(page.getActivity());
            com.tencent.widget.ListView list = new com.tencent.widget.ListView(page.getActivity());
            list.setAdapter(new android.widget.ArrayAdapter<View>(page.getActivity(), 0, new View[] {row}) {
                @Override
                public View getView(int position, View convertView, android.view.ViewGroup parent) {
                    return getItem(position);
                }
            });
            list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 360, 740);

            page.updateFollowGuide(list, 0, list.getChildCount(), 1);
            assertEquals(View.GONE, page.followGuideView.getVisibility());
        } finally {
            server.restore();
        }
    }
}
