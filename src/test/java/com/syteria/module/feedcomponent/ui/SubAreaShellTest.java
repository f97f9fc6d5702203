package com.syteria.module.feedcomponent.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FriendFeedAdapter;
import unnamed.FriendFeedDataManager;
import unnamed.FriendFeedFragment;

/** The areas of a feed row tell their click listener which area was tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class SubAreaShellTest {

    /** A friend's feed whose owner wears a medal: a tap on the medal in the title opens the medal's page. */
    @Test
    public void tapOnTheMedalInTheTitleOpensItsPage() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        shadowOf(Looper.getMainLooper()).idle();
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        cell_userinfo userinfo = new cell_userinfo();
        userinfo.user = new s_user();
        userinfo.user.uin = 20000001L;
        userinfo.user.nickname = "Bob";
        single_feed item = new single_feed();
        item.singlefeed = new HashMap<Integer, byte[]>();
        item.singlefeed.put(0, comm.toByteArray());
        item.singlefeed.put(1, userinfo.toByteArray());
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        rsp.all_feeds_data.add(item);
        QZoneRequest request = new QZoneRequest("getActiveFeeds");
        request.rsp = rsp;
        new QZoneTask(request, null, FriendFeedDataManager.getInstance(), 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        BusinessFeedData feed = (BusinessFeedData) ((FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(fragment)).getFeedList().get(0);
        UserMedal medal = new UserMedal();
        medal.medalType = 1;
        medal.picUrl = "http://p.example/medal.png";
        medal.jumpUrl = "http://m.example/medal";
        feed.getUser().medal = medal;

        View row = FriendFeedFragment.getFeedListAdapter(fragment).getView(0, null, fragment.pullView.getListView());
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        FeedTitleView title = (FeedTitleView) row.findViewById(0x7f0a29a8);
        SubAreaShell shell = title.standaloneShell;
        float x = shell.getLeft() + shell.getWidth() / 2f;
        float y = shell.getTop() + shell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        title.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://m.example/medal", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
