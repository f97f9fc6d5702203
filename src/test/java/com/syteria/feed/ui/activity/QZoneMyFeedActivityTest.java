package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.unread.QZoneFeedAlertService;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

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

    /** The passive list's first page is asked for and answered; a tap on the second row's body opens the second feed. */
    @Test
    public void answeredPassiveFeedsFillTheRowsAndARowOpensItsOwnFeed() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneMyFeedActivity activity = Robolectric.buildActivity(QZoneMyFeedActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneMyFeedActivity.class)).setup().get();
            FeedRequests.answer(server.take("getPassiveFeeds"), "k1", "k2");
            QZoneMyFeedFragment fragment = activity.feedFragment;

            assertEquals(2, fragment.adapter.getCount());
            fragment.adapter.getView(1, null, fragment.getPullView().getListView()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("k2", started.getStringExtra("feedskey"));
        } finally {
            server.restore();
        }
    }

    /** Once the passive list's answer is shown, the passive feeds' red dot (type 1) is cleared. */
    @Test
    public void shownPassiveFeedsClearTheirRedDot() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneFeedAlertService.getInstance().setCount(1, 3);
            Robolectric.buildActivity(QZoneMyFeedActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneMyFeedActivity.class)).setup();
            FeedRequests.answer(server.take("getPassiveFeeds"), "k1");
            com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));

            assertEquals(0, QZoneFeedAlertService.getInstance().getUnreadCount(1));
        } finally {
            server.restore();
        }
    }

    /** An ad feed shown in the passive list reports its exposure with its cookie and its place among the feeds. */
    @Test
    public void shownAdFeedReportsItsExposure() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneMyFeedActivity activity = Robolectric.buildActivity(QZoneMyFeedActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneMyFeedActivity.class)).setup().get();
            FeedRequests.answer(server.take("getPassiveFeeds"), "k1", "k2");
            QZoneMyFeedFragment fragment = activity.feedFragment;
            BusinessFeedData ad = (BusinessFeedData) fragment.adapter.getItem(1);
            ad.getFeedCommInfo().feedsType = CellFeedCommInfo.FEEDS_TYPE_ADV;
            ad.getOperationInfo().cookie = new java.util.HashMap<Integer, String>();
            ad.getOperationInfo().cookie.put(1, "ad-cookie");
            ad.getOperationInfo().hasReportExposure = 0; // not bound as an ad yet

            fragment.adapter.getView(1, null, fragment.getPullView().getListView());
            shadowOf(Looper.getMainLooper()).idle();
            mobile_adv_report_req sent = (mobile_adv_report_req) server.take("advReport").mRequest.req;
            assertEquals("ad-cookie", sent.cookie.get(1));
            assertTrue(sent.is_impression);
            assertEquals(2, sent.feed_index); // the second feed, counted from 1 (the list's header not counted)
        } finally {
            server.restore();
        }
    }
}
