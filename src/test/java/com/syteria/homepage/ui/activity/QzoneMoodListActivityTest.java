package com.syteria.homepage.ui.activity;

import com.syteria.feed.ui.activity.FeedRequests;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mood list page opens with its list fragment and the fragment's list. */
@RunWith(RobolectricTestRunner.class)
public class QzoneMoodListActivityTest {

    @Test
    public void moodListOpensWithItsList() {
        QzoneMoodListActivity activity = Robolectric.buildActivity(QzoneMoodListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.moodFragment.isAdded());
        assertNotNull(activity.moodFragment.findViewById(com.syteria.R.id.pull_refresh_list));
    }

    /** The mood list's refresh, answered, shows the moods in its rows. */
    @Test
    public void answeredRefreshShowsTheMoods() throws Exception {
        QzoneMoodListActivity activity = Robolectric.buildActivity(QzoneMoodListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the page's first refresh runs on its worker thread
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        NS_MOBILE_FEEDS.cell_comm comm = new NS_MOBILE_FEEDS.cell_comm();
        comm.feedskey = "m1";
        NS_MOBILE_FEEDS.single_feed item = new NS_MOBILE_FEEDS.single_feed();
        item.singlefeed = new java.util.HashMap<Integer, byte[]>();
        item.singlefeed.put(0, comm.toByteArray());
        NS_MOBILE_FEEDS.mobile_feeds_rsp rsp = new NS_MOBILE_FEEDS.mobile_feeds_rsp();
        rsp.all_feeds_data = new java.util.ArrayList<NS_MOBILE_FEEDS.single_feed>();
        rsp.all_feeds_data.add(item);
        com.syteria.common.protocol.request.QZoneRequest request = new com.syteria.common.protocol.request.QZoneRequest("getMainPage");
        request.rsp = rsp;
        new com.syteria.common.business.task.QZoneTask(request, null, unnamed.MoodListFragment.getMoodDataManager(activity.moodFragment), 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        android.widget.BaseAdapter rows = activity.moodFragment.adapter;
        org.junit.Assert.assertEquals(1, rows.getCount());
        org.junit.Assert.assertEquals("m1", ((com.syteria.proxy.feedcomponent.model.BusinessFeedData) rows.getItem(0)).getFeedCommInfo().feedskey);
    }

    /** A pull up at the end of a friend's mood list asks for the next page, whose moods follow the first. */
    @Test
    public void pullUpAtTheEndLoadsTheNextPage() throws Exception {
        com.syteria.common.TestAccount.signIn(20001L);
        FeedRequests server = new FeedRequests();
        try {
            android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), QzoneMoodListActivity.class);
            intent.putExtra("key_uin", 20002L);
            QzoneMoodListActivity activity = Robolectric.buildActivity(QzoneMoodListActivity.class, intent).setup().visible().get();
            FeedRequests.answer(server.take("getMainPage"), true, "m1", "m2");
            com.syteria.widget.QZonePullToRefreshListView list = activity.moodFragment.pullView;
            list.getListView().setSelection(list.getListView().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();

            list.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 300, 0));
            list.onTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 100, 300, 0));
            FeedRequests.answer(server.take("getMainPage"), false, "m3");
            org.junit.Assert.assertEquals(3, activity.moodFragment.adapter.getCount());
        } finally {
            server.restore();
            UserHomes.signOut();
        }
    }
}
