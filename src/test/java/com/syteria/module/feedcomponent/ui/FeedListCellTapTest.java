package com.syteria.module.feedcomponent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.R;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLbsInfo;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.s_commment;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FeedItemView;
import unnamed.FriendFeedFragment;
import unnamed.FriendFeeds;

/** Taps inside a friend feed's row, as the list shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedListCellTapTest {

    private QZoneFriendFeedActivity activity;
    private FriendFeedFragment fragment;

    /** A friend's feed k1 (its user as the server sends it) in the friend feed. */
    private BusinessFeedData showAFriendsFeed() {
        return showAFriendsFeed(null);
    }

    /** The same feed, with its comment cell when one is given. */
    private BusinessFeedData showAFriendsFeed(cell_comment comment) {
        activity = FriendFeeds.open();
        fragment = activity.friendFeedFragment;
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        single_feed item = FriendFeeds.bobs(comm);
        if (comment != null) {
            item.singlefeed.put(10, comment.toByteArray());
        }
        return FriendFeeds.answer(activity, item);
    }

    private View rowOfFirstFeed() {
        return FriendFeeds.row(activity, 0);
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row shows the feed's pictures; a tap on the second opens the picture viewer at it. */
    @Test
    public void tapOnTheSecondPictureOpensTheViewerAtIt() {
        BusinessFeedData feed = showAFriendsFeed();
        feed.cellPictureInfo = new CellPictureInfo();
        feed.cellPictureInfo.pics = new ArrayList<PictureItem>();
        for (int i = 0; i < 2; i++) {
            PictureItem picture = new PictureItem();
            picture.currentUrl = new PictureUrl("http://p.example/" + i + ".jpg", 100, 100);
            picture.bigUrl = new PictureUrl("http://p.example/big" + i + ".jpg", 100, 100);
            feed.cellPictureInfo.pics.add(picture);
        }
        FeedContentView content = (FeedContentView) rowOfFirstFeed().findViewById(0x7f0a29aa);
        ArrayList<SubAreaShell> shells = ReflectionHelpers.getField(content, "areaShells");
        FeedMultiPicArea pictures = (FeedMultiPicArea) shells.get(shells.size() - 1).getArea();
        int size = ReflectionHelpers.getField(pictures, "picSize");

        tap(content, size * 1.5f + FeedMultiPicArea.PIC_GAP, shells.get(shells.size() - 1).getTop() + size / 2f);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QzonePictureViewer.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("curindex", -1));
    }

    private void assertTapOnTitleAreaOpensTheOwnersHomePage(String shellName) {
        FeedTitleView title = (FeedTitleView) rowOfFirstFeed().findViewById(0x7f0a29a8);
        SubAreaShell shell = ReflectionHelpers.getField(title, shellName);

        tap(title, shell.getLeft() + shell.getWidth() / 2f, shell.getTop() + shell.getHeight() / 2f);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(20000001L, started.getLongExtra("qqid", 0L));
    }

    /** The row's title shows the feed's owner; a tap on the avatar, its decoration or the nickname opens their home page. */
    @Test
    public void tapOnTheAvatarOrNicknameInTheTitleOpensTheOwnersHomePage() {
        showAFriendsFeed();
        assertTapOnTitleAreaOpensTheOwnersHomePage("headerShell");
        assertTapOnTitleAreaOpensTheOwnersHomePage("mainShell");
        showAFriendsFeed().getUser().feedAvatarDecorationUrl = "http://p.example/decoration.png";
        assertTapOnTitleAreaOpensTheOwnersHomePage("avatarDecorationShell");
    }

    /** A friend's feed the user may act on (operate bit 0, like) shows the "more" arrow in its title; a tap on it opens the feed's menu. */
    @Test
    public void tapOnTheMoreArrowOpensTheFeedsMenu() {
        showAFriendsFeed().getFeedCommInfo().operatemask = 1;
        FeedTitleView title = (FeedTitleView) rowOfFirstFeed().findViewById(0x7f0a29a8);
        SubAreaShell arrow = title.titleAttachShell;

        tap(title, arrow.getLeft() + arrow.getWidth() / 2f, arrow.getTop() + arrow.getHeight() / 2f);

        FeedItemView menu = ReflectionHelpers.getField(fragment.clickProcessor, "dropdownMenu");
        assertTrue(menu != null && menu.isShowing());
    }

    /** A tap on the location line under a feed that has no shooting info reports the location. */
    @Test
    public void tapOnTheLocationReportsIt() {
        BusinessFeedData feed = showAFriendsFeed();
        feed.cellLbsInfo = new CellLbsInfo();
        feed.cellLbsInfo.location = "West Lake";
        FeedAttachView attach = (FeedAttachView) rowOfFirstFeed().findViewById(0x7f0a2948);
        final ArrayList<Object> reported = new ArrayList<Object>();
        attach.clickListener = new OnFeedElementClickListener() {
            public void onElementClick(View view, FeedElement element, int position, Object data) {
                reported.add(element);
                reported.add(data);
            }

            public boolean onElementTouch(FeedElement element, Object data, View view, CellTextView.OnTextOperater operater) {
                return false;
            }
        };
        ArrayList<SubAreaShell> shells = ReflectionHelpers.getField(attach, "shells");
        SubAreaShell location = shells.get(shells.size() - 1);

        tap(attach, location.getLeft() + 1, location.getTop() + location.getHeight() / 2f);

        assertEquals(FeedElement.LBS_INFO, reported.get(0));
        assertTrue(reported.get(1) == feed.cellLbsInfo);
    }

    /** A link in the row's text, as its text area reports the tap on it, opens the link. */
    @Test
    public void tapOnALinkInTheTextOpensIt() {
        showAFriendsFeed();
        FeedContentView content = (FeedContentView) rowOfFirstFeed().findViewById(0x7f0a29aa);

        content.areaClickListener.onAreaClick(null, new UrlCell("link", "http://a.example/x", null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://a.example/x", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Each tap on an operation feed's app download opens its url with the download flag once. */
    @Test
    public void everyTapOnTheAppDownloadOpensItsUrlWithOneDownloadFlag() {
        showAFriendsFeed().getOperationInfo().actionUrl = "http://app.example/d?id=1";

        for (int i = 0; i < 2; i++) {
            fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.MYCOMM_APP_DOWNLOAD, fragment.getHeaderCount(), null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("http://app.example/d?id=1&auto_download=1", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    /**
     * A feed with 3 comments of which the answer holds 1: the row shows that comment and "more
     * comments"; a tap on it asks for the rest, a tap on the commenter's name opens their home page.
     */
    @Test
    public void theRowShowsTheFeedsCommentsAndTheirTapsWork() throws Exception {
        showAFriendsFeed(comments(3, "c1"));
        View row = rowOfFirstFeed();
        CellCommentView commentView = (CellCommentView) row.findViewById(0x7f0a29d8);
        View more = row.findViewById(0x7f0a2942);
        assertEquals(View.VISIBLE, commentView.getVisibility());
        assertTrue(commentView.getMeasuredHeight() > 0);
        assertTrue(((FeedTextArea) commentView.subAreaShells.get(0).getArea()).getText().endsWith("nice"));
        assertEquals(View.VISIBLE, ((View) more.getParent()).getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());

        FeedRequests requests = new FeedRequests();
        try {
            more.performClick();
            assertEquals("k1", requests.take("getMoreComments").getParameter("feedskey"));
        } finally {
            requests.restore();
        }

        UserNameCell name = new UserNameCell(3, "Carol");
        name.setUin(20000002L);
        commentView.areaClickListener.onAreaClick(null, name);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(20000002L, started.getLongExtra("qqid", 0L));
    }

    /** A comment cell of num comments that holds those with the ids given, by Carol. */
    private static cell_comment comments(int num, String... ids) {
        cell_comment comments = new cell_comment();
        comments.num = num;
        comments.commments = new ArrayList<s_commment>();
        for (String id : ids) {
            s_commment one = new s_commment();
            one.commentid = id;
            one.content = id.equals("c1") ? "nice" : "more " + id;
            one.user = new s_user();
            one.user.uin = 20000002L;
            one.user.nickname = "Carol";
            comments.commments.add(one);
        }
        return comments;
    }

    /**
     * A tap on the like button of a friend's feed sends the like; the row shows the feed liked, and
     * its title, hidden while the like's bubbles rise, comes back.
     */
    @Test
    public void tapOnTheLikeButtonLikesTheFeed() throws Exception {
        BusinessFeedData feed = showAFriendsFeed();
        feed.getLocalInfo().canLike = true;
        FeedView row = (FeedView) rowOfFirstFeed();
        View like = row.getFeedOperation().praiseButton;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        FeedRequests requests = new FeedRequests();
        try {
            like.performClick();
            requests.take("like");
        } finally {
            requests.restore();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(feed.getLikeInfo().isLiked);
        assertTrue(like.isSelected());
        assertEquals(View.VISIBLE, row.findViewById(R.id.feeds_fl_title_area).getVisibility());
    }

    /** The answer to "more comments" joins the feed's comments, and the list shows its rows again. */
    @Test
    public void theAnswerToMoreCommentsShowsThemInTheRow() throws Exception {
        showAFriendsFeed(comments(3, "c1"));
        final boolean[] changed = new boolean[1];
        FriendFeedFragment.getFeedListAdapter(fragment).registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        FeedRequests requests = new FeedRequests();
        QZoneTask task;
        try {
            rowOfFirstFeed().findViewById(0x7f0a2942).performClick();
            task = requests.take("getMoreComments");
        } finally {
            requests.restore();
        }
        task.mRequest.rsp = comments(3, "c2", "c3");
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(changed[0]);
        CellCommentView commentView = (CellCommentView) rowOfFirstFeed().findViewById(0x7f0a29d8);
        StringBuilder shown = new StringBuilder();
        for (SubAreaShell shell : commentView.subAreaShells) {
            if (shell.getArea() instanceof FeedTextArea) {
                shown.append(((FeedTextArea) shell.getArea()).getText()).append('|');
            }
        }
        assertTrue(shown.toString(), shown.indexOf("nice") >= 0 && shown.indexOf("more c2") >= 0 && shown.indexOf("more c3") >= 0);
    }

    /** A tap on the forward button of a friend's feed opens the forward panel; its answer forwards that feed. */
    @Test
    public void tapOnTheForwardButtonOpensThePanelWhoseAnswerForwardsTheFeed() throws Exception {
        showAFriendsFeed();
        ((FeedView) rowOfFirstFeed()).getFeedOperation().forwardButton.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FeedActionPanelActivity.class.getName(), opened.intent.getComponent().getClassName());
        FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, opened.intent).setup().get();
        panel.onInputText("look");

        FeedRequests requests = new FeedRequests();
        try {
            shadowOf(activity).receiveResult(opened.intent, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
            Map<String, Object> sent = ReflectionHelpers.getField(requests.take("forward").mRequest, "parameters");
            assertEquals("k1", sent.get("feedskey"));
            assertEquals("look", sent.get("content"));
        } finally {
            requests.restore();
        }
    }
}
