package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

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

import unnamed.FriendPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class DiscoverTabClosedEventsTest {

    /** A closed discover tab no longer answers a favourite result: the live tab's toast shows once, not twice. */
    @Test
    public void closedDiscoverTabShowsNoSecondFavorToast() {
        ActivityController<QZoneFriendFeedActivity> live = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup();
        QZoneRecommendFeedFragment page = openDiscoverTab(live.get());
        int before = toastsForFavor();

        ActivityController<QZoneFriendFeedActivity> closed = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup();
        openDiscoverTab(closed.get());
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

    private static QZoneRecommendFeedFragment openDiscoverTab(QZoneFriendFeedActivity activity) {
        ArrayList<QZoneTitleTabManager.TabInfo> tabs = new ArrayList<QZoneTitleTabManager.TabInfo>();
        tabs.add(new QZoneTitleTabManager.TabInfo(50, "friends"));
        tabs.add(new QZoneTitleTabManager.TabInfo(51, "discover"));
        FriendPagerAdapter pager = new FriendPagerAdapter(activity, activity.getFragmentManager(), tabs);
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.addContentView(container, new FrameLayout.LayoutParams(-1, -1));
        pager.startUpdate(container);
        Object page = pager.instantiateItem(container, 1);
        pager.finishUpdate(container);
        activity.getFragmentManager().executePendingTransactions();
        // the tab's first load starts on the real-time thread and shows its progress on the main thread
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        shadowOf(Looper.getMainLooper()).idle();
        return (QZoneRecommendFeedFragment) page;
    }
}
