package com.syteria.module.feedcomponent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellRemarkInfo;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$MeasuredLine;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.s_commment;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FriendFeedFragment;
import unnamed.FriendFeeds;

/** Presses on the text of a friend feed's row: its summary and its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedRowTextTouchTest {

    private QZoneFriendFeedActivity activity;
    private FriendFeedFragment fragment;

    /** A friend's feed k1 whose answer holds a comment by Carol, in the friend feed. */
    private BusinessFeedData showAFriendsFeed() {
        activity = FriendFeeds.open();
        fragment = activity.friendFeedFragment;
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
        single_feed item = FriendFeeds.bobs(comm);
        item.singlefeed.put(10, comments.toByteArray());
        return FriendFeeds.answer(activity, item);
    }

    private View rowOfFirstFeed() {
        return FriendFeeds.row(activity, 0);
    }

    /** The row's content when the feed's text names Carol first: "@Carol hi". */
    private FeedContentView contentNamingCarol() {
        CellSummary summary = new CellSummary();
        summary.displayStr = "@{uin:20000002,nick:Carol} hi";
        summary.uniKey = "s1";
        showAFriendsFeed().cellSummary = summary;
        return (FeedContentView) rowOfFirstFeed().findViewById(0x7f0a29aa);
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** A tap on Carol's name in the feed's text opens her home page. */
    @Test
    public void tapOnANameInTheTextOpensTheirHomePage() {
        FeedContentView content = contentNamingCarol();
        SubAreaShell text = content.textShell;
        float x = text.getLeft() + text.marginLeft + text.paddingLeft + 1;
        float y = text.getTop() + text.getHeight() / 2f;

        touch(content, MotionEvent.ACTION_DOWN, x, y);
        touch(content, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(20000002L, started.getLongExtra("qqid", 0L));
    }

    /** A finger that presses Carol's name and slides off the text leaves the name unpressed. */
    @Test
    public void slidingOffANameClearsItsPress() {
        FeedContentView content = contentNamingCarol();
        SubAreaShell text = content.textShell;
        ArrayList<?> lines = ReflectionHelpers.getField(((FeedTextArea) text.getArea()).getLayout(), "lines");
        TextCell name = ((TextCellLayout$MeasuredLine) lines.get(0)).getCell(0);
        float x = text.getLeft() + text.marginLeft + text.paddingLeft + 1;

        touch(content, MotionEvent.ACTION_DOWN, x, text.getTop() + text.getHeight() / 2f);
        assertTrue(name.isPresseding);
        touch(content, MotionEvent.ACTION_MOVE, x, content.getHeight() + 100);

        assertFalse(name.isPresseding);
    }

    /** A forwarded feed whose original has text and an event tag; returns the row's forward part. */
    private FeedForwardView forwardOfARow() {
        BusinessFeedData original = new BusinessFeedData();
        original.cellSummary = new CellSummary();
        original.cellSummary.displayStr = "the original";
        original.cellSummary.uniKey = "s0";
        original.cellBottomRecomm = new CellBottomRecomm();
        original.cellBottomRecomm.anonymity = CellBottomRecomm.TYPE_EVENT_TAG;
        original.cellBottomRecomm.title = "Event";
        original.cellBottomRecomm.summary = "Join";
        showAFriendsFeed().cellOriginalInfo = original;
        return (FeedForwardView) rowOfFirstFeed().findViewById(com.syteria.R.id.mood_text);
    }

    /** The row of a forwarded feed shows the original's text. */
    @Test
    public void aForwardedFeedShowsTheOriginalsText() {
        FeedForwardView forward = forwardOfARow();

        assertEquals(View.VISIBLE, forward.getVisibility());
        assertEquals("the original", ((FeedTextArea) forward.textShell.getArea()).getText());
    }

    /** A finger that slides off the event tag of a forwarded feed's original leaves the tag showing. */
    @Test
    public void slidingOffTheEventTagKeepsIt() {
        FeedForwardView forward = forwardOfARow();
        ArrayList<SubAreaShell> shells = ReflectionHelpers.getField(forward, "areaShells");
        SubAreaShell tag = shells.get(shells.size() - 1);
        ArrayList<?> parts = ReflectionHelpers.getField(forward.eventTagArea, "shells");
        int shown = parts.size();
        float y = tag.getTop() + tag.getHeight() / 2f;

        touch(forward, MotionEvent.ACTION_DOWN, tag.getLeft() + tag.getWidth() / 2f, y);
        touch(forward, MotionEvent.ACTION_MOVE, tag.getLeft() + tag.getWidth() / 2f, forward.getHeight() + 100);

        assertTrue(shown > 0);
        assertEquals(shown, ((ArrayList<?>) ReflectionHelpers.getField(forward.eventTagArea, "shells")).size());
    }

    /** A finger held on a comment opens the comment's menu; one that slides off first opens none. */
    @Test
    public void holdingACommentOpensItsMenu() {
        showAFriendsFeed();
        CellCommentView comments = (CellCommentView) rowOfFirstFeed().findViewById(0x7f0a29d8);
        SubAreaShell comment = comments.subAreaShells.get(0);
        float x = comment.getLeft() + comment.getWidth() / 2f;
        float y = comment.getTop() + comment.getHeight() / 2f;

        touch(comments, MotionEvent.ACTION_DOWN, x, y);
        touch(comments, MotionEvent.ACTION_MOVE, x, comments.getHeight() + 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        touch(comments, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(menu != null && menu.isShowing());
    }

    /** Records what a row's part tells its listener: each element, and the data of each. */
    private static class Recorder implements OnFeedElementClickListener {
        final ArrayList<FeedElement> elements = new ArrayList<FeedElement>();
        final ArrayList<Object> data = new ArrayList<Object>();

        @Override
        public void onElementClick(View view, FeedElement element, int position, Object extra) {
            elements.add(element);
            data.add(extra);
        }

        @Override
        public boolean onElementTouch(FeedElement element, Object extra, View view, CellTextView.OnTextOperater operater) {
            elements.add(element);
            data.add(extra);
            return false;
        }
    }

    /** A finger held on a feed's title tells the row's listener once that the row was held. */
    @Test
    public void holdingTheTitleReportsTheRowHeldOnce() {
        BusinessFeedData feed = showAFriendsFeed();
        feed.cellTitleInfo = new CellTitleInfo();
        feed.cellTitleInfo.displayTitle = "A day out";
        feed.cellTitleInfo.uniKey = "t1";
        FeedContentView content = (FeedContentView) rowOfFirstFeed().findViewById(0x7f0a29aa);
        Recorder recorder = new Recorder();
        content.setOnFeedElementClickListener(recorder);
        SubAreaShell title = content.areaShells.get(0);

        touch(content, MotionEvent.ACTION_DOWN, title.getLeft() + title.marginLeft + title.paddingLeft + 1, title.getTop() + title.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        assertEquals(1, Collections.frequency(recorder.elements, FeedElement.ITEM_LONG_CLICKED));
    }

    /** A tap on a feed's remark, beside its text, tells the row's listener of that remark. */
    @Test
    public void tapOnTheRemarkReportsTheRemark() {
        CellRemarkInfo remark = new CellRemarkInfo();
        remark.remark = "At the lake";
        remark.remarkKey = "r1";
        showAFriendsFeed().cellRemarkInfo = remark;
        FeedAttachView attach = (FeedAttachView) rowOfFirstFeed().findViewById(FeedResources.getViewId(2191));
        Recorder recorder = new Recorder();
        attach.setOnFeedElementClick(recorder);
        SubAreaShell shell = (SubAreaShell) attach.shells.get(0);
        float x = shell.getRight() - 2;
        float y = shell.getTop() + shell.getHeight() / 2f;

        touch(attach, MotionEvent.ACTION_DOWN, x, y);
        touch(attach, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(FeedElement.REMARK, recorder.elements.get(0));
        assertSame(remark, recorder.data.get(0));
    }
}
