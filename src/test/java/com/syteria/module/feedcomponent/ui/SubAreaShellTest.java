package com.syteria.module.feedcomponent.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FriendFeeds;

/** The areas of a feed row tell their click listener which area was tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class SubAreaShellTest {

    /** A friend's feed whose owner wears a medal: a tap on the medal in the title opens the medal's page. */
    @Test
    public void tapOnTheMedalInTheTitleOpensItsPage() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.bobs(comm));
        UserMedal medal = new UserMedal();
        medal.medalType = 1;
        medal.picUrl = "http://p.example/medal.png";
        medal.jumpUrl = "http://m.example/medal";
        feed.getUser().medal = medal;

        View row = FriendFeeds.row(activity, 0);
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
