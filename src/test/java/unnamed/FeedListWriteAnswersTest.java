package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.CellCommentView;
import com.syteria.module.feedcomponent.ui.FeedTextArea;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.User;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** What the write service answers to a like, a comment or a comment delete sent from a feed list's row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedListWriteAnswersTest {

    private QZoneFriendFeedActivity activity;

    @After
    public void signOut() {
        com.syteria.common.TestAccount.signOut();
    }

    /** A friend's feed k1 the user may like and comment on (operate bits 0 and 3), shown in the friend feed. */
    private BusinessFeedData showAFriendsFeed() {
        activity = FriendFeeds.open();
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.ugckey = "u1";
        comm.appid = 311;
        comm.operatemask = 9;
        return FriendFeeds.answer(activity, FriendFeeds.bobs(comm));
    }

    private FeedView row() {
        return (FeedView) FriendFeeds.row(activity, 0);
    }

    /** Taps the first comment shown in the row. */
    private void tapFirstComment() {
        CellCommentView comments = (CellCommentView) row().findViewById(0x7f0a29d8);
        ArrayList<SubAreaShell> shells = ReflectionHelpers.getField(comments, "subAreaShells");
        float x = shells.get(0).getLeft() + shells.get(0).getWidth() - 2, y = shells.get(0).getTop() + shells.get(0).getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        comments.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        comments.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row's comment button, writes text in the panel and sends it: the request that leaves. */
    private QZoneTask comment(String text) throws Exception {
        View button = ReflectionHelpers.getField(row().getFeedOperation(), "commentButton");
        button.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, opened.intent).setup().get();
        panel.onInputText(text);
        FeedRequests requests = new FeedRequests();
        try {
            shadowOf(activity).receiveResult(opened.intent, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
            return requests.take("addComment");
        } finally {
            requests.restore();
        }
    }

    /** A comment the server took shows in the row with the user's text; a refused one tells why. */
    @Test
    public void aCommentFromARowShowsWhenTakenAndARefusedOneTellsWhy() throws Exception {
        BusinessFeedData feed = showAFriendsFeed();
        comment("hi").complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, feed.getCommentInfo().commentNum);
        CellCommentView comments = (CellCommentView) row().findViewById(0x7f0a29d8);
        assertEquals(View.VISIBLE, comments.getVisibility());
        boolean shown = false;
        ArrayList<SubAreaShell> shells = ReflectionHelpers.getField(comments, "subAreaShells");
        for (SubAreaShell shell : shells) {
            shown |= shell.getArea() instanceof FeedTextArea && ((FeedTextArea) shell.getArea()).getText().endsWith("hi");
        }
        assertTrue(shown);

        comment("again").complete(-1, "busy");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("评论失败(busy)", ShadowToast.getTextOfLatestToast());
        assertEquals(1, feed.getCommentInfo().commentNum);
    }

    /** A reply to a row's comment that the server took shows under it, answering the comment's writer. */
    @Test
    public void aReplyToARowsCommentShowsUnderIt() throws Exception {
        BusinessFeedData feed = showAFriendsFeed();
        Comment carols = new Comment();
        carols.commentid = "c1";
        carols.comment = "nice";
        carols.user = new User();
        carols.user.set(20000002L, "Carol");
        feed.getCommentInfo().comments = new ArrayList<Comment>();
        feed.getCommentInfo().comments.add(carols);
        feed.getCommentInfo().commentNum = 1;
        tapFirstComment();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(20121208, opened.requestCode);
        FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, opened.intent).setup().get();
        panel.onInputText("yes");
        FeedRequests requests = new FeedRequests();
        try {
            shadowOf(activity).receiveResult(opened.intent, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
            requests.take("addComment").complete(0, null);
        } finally {
            requests.restore();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, carols.replyNum);
        assertEquals("yes", carols.replies.get(0).content);
        assertEquals(20000002L, carols.replies.get(0).targetUser.uin);
    }

    /** The user taps their own comment in a row and deletes it; once the server takes it, the row drops it. */
    @Test
    public void anOwnCommentDeletedFromARowLeavesItOnceTaken() throws Exception {
        com.syteria.common.TestAccount.signIn(10086L);
        BusinessFeedData feed = showAFriendsFeed();
        Comment mine = new Comment();
        mine.commentid = "c1";
        mine.comment = "mine";
        mine.user = new User();
        mine.user.set(10086L, "Me");
        feed.getCommentInfo().comments = new ArrayList<Comment>();
        feed.getCommentInfo().comments.add(mine);
        feed.getCommentInfo().commentNum = 1;
        feed.getLocalInfo().canDelComment = true;
        tapFirstComment();

        FeedRequests requests = new FeedRequests();
        try {
            ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            sheet.getChildAt(0).performClick();
            requests.take("delComment").complete(0, null);
        } finally {
            requests.restore();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, feed.getCommentInfo().comments.size());
        assertEquals(0, feed.getCommentInfo().commentNum);
        CellCommentView shown = (CellCommentView) row().findViewById(0x7f0a29d8);
        assertTrue(((ArrayList<?>) ReflectionHelpers.getField(shown, "subAreaShells")).isEmpty());
    }

    /** A like the server refuses tells the user why. */
    @Test
    public void aRefusedLikeFromARowTellsWhy() throws Exception {
        showAFriendsFeed();
        View like = row().getFeedOperation().praiseButton;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FeedRequests requests = new FeedRequests();
        QZoneTask task;
        try {
            like.performClick();
            task = requests.take("like");
        } finally {
            requests.restore();
        }
        task.complete(-1, "busy");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点赞失败(busy)", ShadowToast.getTextOfLatestToast());
    }
}
