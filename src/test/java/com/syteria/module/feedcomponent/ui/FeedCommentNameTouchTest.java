package com.syteria.module.feedcomponent.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.s_commment;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FriendFeeds;

/** A finger's tap on the commenter's name in a friend feed row's comment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedCommentNameTouchTest {

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** A tap on Carol's name at the start of her comment opens her home page. */
    @Test
    public void tapOnTheCommentersNameOpensTheirHomePage() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        cell_comment comments = new cell_comment();
        comments.num = 1;
        comments.commments = new ArrayList<s_commment>();
        s_commment one = new s_commment();
        one.commentid = "c1";
        one.content = "nice";
        one.user = new s_user();
        one.user.uin = 20000002L;
        one.user.nickname = "Carol";
        comments.commments.add(one);
        single_feed item = FriendFeeds.feed(comm);
        item.singlefeed.put(10, comments.toByteArray());
        FriendFeeds.answer(activity, item);
        View row = FriendFeeds.row(activity, 0);
        CellCommentView commentView = (CellCommentView) row.findViewById(0x7f0a29d8);
        SubAreaShell comment = commentView.subAreaShells.get(0);
        float x = comment.getLeft() + comment.marginLeft + comment.paddingLeft + 1;
        float y = comment.getTop() + comment.getHeight() / 2f;

        touch(commentView, MotionEvent.ACTION_DOWN, x, y);
        touch(commentView, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(20000002L, started.getLongExtra("qqid", 0L));
    }
}
