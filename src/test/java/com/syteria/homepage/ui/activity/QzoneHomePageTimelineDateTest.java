package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.widget.ListView;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FriendFeeds;

/** The month shown in a home page's title while its feed list scrolls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneHomePageTimelineDateTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** A feed posted in November 2023 that scrolls under the title shows "2023年11月" there. */
    @Test
    public void feedUnderTheTitleShowsItsMonth() {
        QZoneUserHomeActivity home = UserHomes.open(20003L);
        cell_comm comm = new cell_comm();
        comm.feedskey = "t1";
        comm.appid = 311;
        comm.time = 1700000000L;
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        rsp.all_feeds_data.add(FriendFeeds.feed(comm));
        QZoneRequest request = new QZoneRequest("getMainPage");
        request.rsp = rsp;
        new QZoneTask(request, null, home.fragment.feedLoader, 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        final View row = home.fragment.adapter.getView(0, null, home.fragment.pullView.getListView());
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, Math.max(row.getMeasuredHeight(), 500));
        ListView list = new ListView(home) {
            @Override
            public View getChildAt(int index) {
                return row;
            }
        };
        home.fragment.onScroll(list, 1, 1, 2);

        Object title = ReflectionHelpers.getField(home.fragment, "titleBar");
        assertEquals("2023年11月", ReflectionHelpers.getField(ReflectionHelpers.getField(title, "easeView"), "currentText"));
    }
}
