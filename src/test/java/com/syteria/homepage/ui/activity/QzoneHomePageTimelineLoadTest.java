package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FriendFeeds;

/** A month picked on a home page's timeline: the loads at the list's top and leaving the picked-month mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneHomePageTimelineLoadTest {

    /** March 2017, a month before the current one. */
    private static final long MARCH_2017 = 1490000000000L;

    private QZoneUserHomeActivity home;

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** On a friend's page that shows its recent feeds, a picked month asks for the feeds from the picked time back. */
    @Test
    public void pickedMonthAsksForTheFeedsFromThatMonthBack() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            BusinessUserInfoData info = new BusinessUserInfoData();
            info.uin = 20043L;
            info.relationShip = 1;
            home = UserHomes.open(info);
            // the page's feed load answered (as UserHomes.answerFeeds answers it) with two recent feeds
            answer(new QZoneTask(new QZoneRequest("getMainPage"), null, home.fragment.feedLoader, 1), true, 1600000000L, 1590000000L);
            server.clear();

            new unnamed.TimelineClickListener(home.fragment).onTimeSelected(MARCH_2017);

            Map sent = (Map) server.take("getMainPage").mRequest.req;
            assertEquals(1, sent.get("direction"));
            assertEquals(MARCH_2017 / 1000L, sent.get("cursor_time"));
        } finally {
            server.restore();
        }
    }

    /** The current month picked and answered leaves the picked-month mode: a pull reloads the page again. */
    @Test
    public void pickedCurrentMonthAnsweredLetsThePullReload() throws Exception {
        home = UserHomes.open(20041L);
        FeedRequests server = new FeedRequests();
        try {
            new unnamed.TimelineClickListener(home.fragment).onTimeSelected(System.currentTimeMillis());
            answer(server.take("getMainPage"), false, System.currentTimeMillis() / 1000L);

            pull();
            assertNotNull(server.take("getMainPage"));
        } finally {
            server.restore();
        }
    }

    /** Once an earlier month's feeds are shown, the list coming to rest at its top asks for the feeds after the first one shown. */
    @Test
    public void loadAtTheTopAsksForNewerFeeds() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            Map sent = (Map) loadAtTheTop(server).mRequest.req;
            assertEquals(2, sent.get("direction"));
            assertEquals(1489000000L, sent.get("cursor_time"));
        } finally {
            server.restore();
        }
    }

    /** The load at the top answered with no more newer feeds leaves the picked-month mode: a pull reloads the page again. */
    @Test
    public void loadAtTheTopWithoutMoreLetsThePullReload() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneTask up = loadAtTheTop(server);
            answer(up, false, 1491000000L);

            // the page's own loads as it opened are left out
            server.clear();
            pull();
            assertNotNull(server.take("getMainPage"));
        } finally {
            server.restore();
        }
    }

    /** The newer feeds the load at the top brings are shown above the month's feeds. */
    @Test
    public void newerFeedsShowAboveTheMonth() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            answer(loadAtTheTop(server), true, 1491000000L);

            assertEquals(1491000000000L, home.fragment.dataFactory.getFeedAt(home.fragment.getHeaderCount(), true).getFeedCommInfoV2().getTime());
        } finally {
            server.restore();
        }
    }

    /**
     * A friend's page (its list shown) with March 2017 picked and answered with two of its feeds, then the list at rest at
     * its top, as its scroll listener reports it: the load that asks for.
     */
    private QZoneTask loadAtTheTop(FeedRequests server) throws Exception {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20042L;
        info.relationShip = 1;
        home = UserHomes.open(info);
        new unnamed.TimelineClickListener(home.fragment).onTimeSelected(MARCH_2017);
        answer(server.take("getMainPage"), true, 1489000000L, 1488000000L);

        home.fragment.getHandler().sendEmptyMessage(69906);
        shadowOf(Looper.getMainLooper()).idle();
        return server.take("getMainPage");
    }

    /** Answers the load with one feed per time (in seconds), as the server sends them. */
    private static void answer(QZoneTask task, boolean hasMore, long... times) {
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        for (long time : times) {
            cell_comm comm = new cell_comm();
            comm.feedskey = "t" + time;
            comm.appid = 311;
            comm.time = time;
            rsp.all_feeds_data.add(FriendFeeds.feed(comm));
        }
        rsp.hasmore = hasMore ? 1 : 0;
        task.mRequest.rsp = rsp;
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A pull past the list's header. */
    private void pull() {
        QZonePullToRefreshListView list = home.fragment.pullView;
        float distance = list.getHoldHeight() * 2 + 10;
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
    }
}
