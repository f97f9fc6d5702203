package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.common.WorkerLoopers;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.EventCenter;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.service.qzone.QZoneTitleTabManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import unnamed.FriendPagerAdapter;
import unnamed.QZoneRecommendFeedAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneRecommendFeedFragmentTest {

    /** The friend feed's pager makes the "discover" tab (id 51) a recommend feed page showing its list. */
    @Test
    public void discoverTabShowsTheRecommendFeedList() {
        QZoneRecommendFeedFragment feed = openDiscoverTab();
        assertTrue(feed.isAdded());
        assertTrue(feed.adapter instanceof QZoneRecommendFeedAdapter);
        assertTrue(feed.getPullView().getListView().getAdapter() != null);
        // the page stays registered for events: left active, it would answer later tests' events too
        feed.setActive(false);
    }

    /** The discover tab's first load shows the list's refresh progress until the answer is in. */
    @Test
    public void firstLoadShowsAndHidesItsProgress() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneRecommendFeedFragment feed = openDiscoverTab();
            QZoneTask request = server.take("getRecommendFeeds");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(feed.getPullView().isRefreshing());

            FeedRequests.answer(request, "k1");
            assertFalse(feed.getPullView().isRefreshing());
            feed.setActive(false);
        } finally {
            server.restore();
        }
    }

    /** A closed discover tab no longer answers a favourite result: the live tab's toast shows once, not twice. */
    @Test
    public void closedDiscoverTabShowsNoSecondFavorToast() {
        ActivityController<QZoneFriendFeedActivity> live = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup();
        QZoneRecommendFeedFragment page = openDiscoverTab(live.get());
        firstLoadStarted();
        int before = toastsForFavor();

        ActivityController<QZoneFriendFeedActivity> closed = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup();
        openDiscoverTab(closed.get());
        firstLoadStarted();
        closed.pause().stop().destroy();
        assertEquals(before, toastsForFavor());
        page.setActive(false);
        live.pause().stop().destroy();
    }

    private static int toastsForFavor() {
        int shown = ShadowToast.shownToastCount();
        EventCenter.getInstance().post("Favor", 2, new Object[] { null, Boolean.FALSE, "unfavor failed" });
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.shownToastCount() - shown;
    }

    /** The tab's first load starts on the real-time thread and shows its progress on the main thread. */
    private static void firstLoadStarted() {
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static QZoneRecommendFeedFragment openDiscoverTab() {
        return openDiscoverTab(Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get());
    }

    private static QZoneRecommendFeedFragment openDiscoverTab(QZoneFriendFeedActivity activity) {
        ArrayList<QZoneTitleTabManager.TabInfo> tabs = new ArrayList<QZoneTitleTabManager.TabInfo>();
        tabs.add(new QZoneTitleTabManager.TabInfo(50, "friends"));
        tabs.add(new QZoneTitleTabManager.TabInfo(51, "discover"));
        FriendPagerAdapter pager = new FriendPagerAdapter(activity, activity.getFragmentManager(), tabs);
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.addContentView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        pager.startUpdate(container);
        Object page = pager.instantiateItem(container, 1);
        pager.finishUpdate(container);
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page instanceof QZoneRecommendFeedFragment);
        return (QZoneRecommendFeedFragment) page;
    }
}
