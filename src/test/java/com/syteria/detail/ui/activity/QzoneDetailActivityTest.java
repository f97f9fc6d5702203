package com.syteria.detail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.common.Views;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellLocalInfo;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.module.feedcomponent.detail.FeedDetailOperation;
import com.syteria.module.feedcomponent.detail.FeedDetailPraiseListView;
import com.syteria.module.feedcomponent.ui.FeedTextAreaEx;
import com.syteria.module.feedcomponent.ui.PraiseListView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailCommentAdapter;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailExtraAdapter;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FeedActionUtil;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.mobile_detail_rsp;
import NS_MOBILE_FEEDS.s_user;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneDetailActivityTest {

    private static BusinessFeedData feed() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getUser().uin = 10086L;
        feed.getUser().nickName = "owner";
        feed.getFeedCommInfo().appid = 311;
        feed.getFeedCommInfo().ugckey = "ugc_1";
        feed.getIdInfo().cellId = "cell_1";
        ArrayList<Comment> comments = new ArrayList<Comment>();
        for (int i = 0; i < 2; i++) {
            Comment comment = new Comment();
            comment.commentid = "c" + i;
            comment.comment = "text" + i;
            comment.user = new User();
            comment.user.nickName = "friend" + i;
            comments.add(comment);
        }
        feed.getCommentInfo().comments = comments;
        return feed;
    }

    /** The intent the feed builds (JumpDetailUtil.startFeedDetailForResult). */
    private static Intent feedIntent(BusinessFeedData feed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("uin", feed.getUser().uin);
        bundle.putInt("appid", feed.getFeedCommInfo().appid);
        bundle.putString("cellid", feed.getIdInfo().cellId);
        bundle.putString("subid", feed.getIdInfo().subId);
        bundle.putString("feedskey", feed.getFeedCommInfo().feedskey);
        ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, feed);
        intent.putExtra("source", 0);
        intent.putExtra("click_time", System.currentTimeMillis());
        intent.putExtras(bundle);
        return intent;
    }

    @Test
    public void opensTheFeedFromTheFeedsIntent() {
        BusinessFeedData feed = feed();
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(10086L, activity.targetUin);
        assertEquals(311, activity.appId);
        assertEquals("cell_1", QzoneDetailActivity.getCellId(activity));
        assertEquals("owner", ((TextView) activity.findViewById(R.id.feed_detail_title)).getText().toString());
        assertEquals(2, QzoneDetailActivity.getHelper(activity).getCommentAdapter().getCount());
        assertEquals("2", QzoneDetailActivity.getCountText(activity).getText().toString());
    }

    /** A finger on the detail's list marks a touch as going on until it is lifted. */
    @Test
    public void fingerOnTheListMarksATouchUntilLifted() {
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed())).setup().get();
        assertFalse(activity.touchActive);

        activity.feedListView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10F, 10F, 0));
        assertTrue(activity.touchActive);
        activity.feedListView.dispatchTouchEvent(MotionEvent.obtain(0L, 50L, MotionEvent.ACTION_UP, 10F, 10F, 0));
        assertFalse(activity.touchActive);
    }

    @Test
    public void hostStringIdsAreRead() {
        Intent intent = feedIntent(feed());
        intent.putExtra("uin", "20000");
        intent.putExtra("appid", "4");
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, intent).setup().get();
        assertEquals(20000L, activity.targetUin);
        assertEquals(4, activity.appId);
    }

    @Test
    public void feedPastItsDeleteTimeClosesThePage() {
        BusinessFeedData feed = feed();
        feed.getFeedCommInfo().feedsDelTime = System.currentTimeMillis() / 1000L - 60L;
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedWithoutDeleteTimeStaysOpen() {
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed())).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void opensWithIdsOnlyFromTheFeedsAlreadyOpened() {
        BusinessFeedData feed = feed();
        feed.getFeedCommInfo().ugckey = "ugc_ids_only";
        new QZoneDetailService().showDetail(feed);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        intent.putExtra("uin", "10086");
        intent.putExtra("ugckey", "ugc_ids_only");
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, intent).setup().get();
        assertEquals("owner", ((TextView) activity.findViewById(R.id.feed_detail_title)).getText().toString());
        assertEquals(2, QzoneDetailActivity.getHelper(activity).getCommentAdapter().getCount());
    }

    @Test
    public void pullToRefreshEndsWhenTheAnswerIsIn() throws Exception {
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed())).setup().get();
        QzoneDetailActivity.getFeedListView(activity).setRefreshing(true);
        QzoneDetailActivity.startPullRefresh(activity);
        // the answer comes from the business looper's thread
        for (int i = 0; i < 500 && QzoneDetailActivity.getFeedListView(activity).isRefreshing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(QzoneDetailActivity.getFeedListView(activity).isRefreshing());
        assertEquals(2, QzoneDetailActivity.getHelper(activity).getCommentAdapter().getCount());
    }

    /** The detail page's operation bar (DetailExtraAdapter's row), measured and laid out as a list row. */
    @Test
    public void operationBarShowsTheFeedsPraiseState() {
        BusinessFeedData feed = feed();
        feed.getLocalInfo().canLike = true;
        feed.getLocalInfo().canComment = true;
        feed.getLikeInfo().isLiked = true;
        feed.getLikeInfo().stateChanged = true;
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().visible().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AbsDetailExtraAdapter extra = QzoneDetailActivity.getHelper(activity).getExtraAdapter();
        extra.bindFeedData(feed);
        View bar = null;
        for (int i = 0; i < extra.getCount(); i++) {
            View row = extra.getView(i, null, QzoneDetailActivity.getFeedListView(activity));
            row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            row.layout(0, 0, 480, row.getMeasuredHeight());
            if (row.getTag() instanceof FeedDetailOperation) {
                bar = row;
            }
        }
        assertTrue(bar.findViewById(FeedResources.getViewId(2188)).isSelected());
    }

    /** The page's list is the view manager's: the feed view on top, then the comment adapter's rows. */
    @Test
    public void listShowsTheFeedViewAndTheCommentAdaptersRows() {
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed())).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        QZonePullToRefreshListView list = QzoneDetailActivity.getFeedListView(activity);

        AbsFeedView feedView = QzoneDetailActivity.getHelper(activity).getFeedView();
        assertEquals("owner", feedView.feedData.getUser().nickName);
        ViewParent parent = feedView.getParent();
        while (parent != null && parent != list) {
            parent = parent.getParent();
        }
        assertSame(list, parent);

        AbsFeedDetailCommentAdapter comments = QzoneDetailActivity.getHelper(activity).getCommentAdapter();
        assertEquals(2, comments.getCount());
        ListAdapter rows = list.getAdapter();
        int shown = 0;
        for (int i = list.getHeaderViewsCount(); i < rows.getCount() - list.getFooterViewsCount(); i++) {
            if (rows.getItem(i) == comments.getItem(shown)) {
                FeedDetailComment row = (FeedDetailComment) rows.getView(i, null, list).getTag();
                assertEquals("friend" + shown, ((CellTextView) row.getView().findViewById(FeedResources.getViewId(2251))).getText().toString());
                assertEquals("text" + shown, row.contentView.getText().toString());
                if (++shown == comments.getCount()) {
                    break;
                }
            }
        }
        assertEquals(2, shown);
    }

    /** The page, with what reaches its element listener written down before the listener has it. */
    public static class ListenedDetailActivity extends QzoneDetailActivity {
        final ArrayList<String> heard = new ArrayList<String>();

        @Override
        public OnFeedElementClickListener getElementClickListener() {
            return new OnFeedElementClickListener() {
                @Override
                public void onElementClick(View view, FeedElement element, int position, Object data) {
                    heard.add(element + " " + position);
                    ListenedDetailActivity.super.getElementClickListener().onElementClick(view, element, position, data);
                }

                @Override
                public boolean onElementTouch(FeedElement element, Object data, View view, CellTextView.OnTextOperater operater) {
                    return ListenedDetailActivity.super.getElementClickListener().onElementTouch(element, data, view, operater);
                }
            };
        }
    }

    /** A comment's replies show under it ("name 回复 name：text"); a tap on a reply opens the reply panel on its comment, and a tap on a comment's text reaches the page's listener. */
    @Test
    public void commentRowsShowRepliesAndTheirTapsReachThePage() {
        BusinessFeedData feed = feed();
        Comment first = feed.getCommentInfo().comments.get(0);
        first.user.uin = 20000L;
        Reply reply = new Reply();
        reply.user = feed.getUser();
        reply.targetUser = first.user;
        reply.content = "thanks";
        first.replies = new ArrayList<Reply>();
        first.replies.add(reply);
        ListenedDetailActivity activity = Robolectric.buildActivity(ListenedDetailActivity.class, feedIntent(feed)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AbsFeedDetailCommentAdapter comments = QzoneDetailActivity.getHelper(activity).getCommentAdapter();
        QZonePullToRefreshListView list = QzoneDetailActivity.getFeedListView(activity);

        FeedDetailComment withReply = (FeedDetailComment) comments.getView(0, null, list).getTag();
        ViewGroup replies = (ViewGroup) withReply.getView().findViewById(FeedResources.getViewId(2254));
        assertEquals(1, replies.getChildCount());
        assertEquals("owner 回复 friend0：thanks", ((CellTextView) replies.getChildAt(0)).getText().toString());
        replies.getChildAt(0).performClick();
        assertSame(first, activity.selectedComment);
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());

        FeedDetailComment second = (FeedDetailComment) comments.getView(1, null, list).getTag();
        assertEquals(View.GONE, second.getView().findViewById(FeedResources.getViewId(2254)).getVisibility());
        second.contentView.performClick();
        assertEquals(2, activity.heard.size());
        assertEquals("COMMENT_ITEM 1", activity.heard.get(1));
    }

    /** Keeps the tasks the write service runs instead of answering them. */
    private static class KeptTasks extends QZoneWriteOperationService {
        final BlockingQueue<QZoneTask> tasks = new LinkedBlockingQueue<QZoneTask>();

        @Override
        public void onTaskResponse(QZoneTask task) {
            tasks.add(task);
        }
    }

    /** The operation bar's praise button likes the page's feed through the page's element listener. */
    @Test
    public void praiseButtonOfTheOperationBarLikesTheFeed() throws Exception {
        BusinessFeedData feed = feed();
        feed.getLocalInfo().fakeType = CellLocalInfo.TYPE_REAL;
        feed.getLocalInfo().canLike = true;
        feed.getFeedCommInfo().curlikekey = "like_1";
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().visible().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AbsDetailExtraAdapter extra = QzoneDetailActivity.getHelper(activity).getExtraAdapter();
            View bar = null;
            for (int i = 0; i < extra.getCount(); i++) {
                View row = extra.getView(i, null, QzoneDetailActivity.getFeedListView(activity));
                if (row.getTag() instanceof FeedDetailOperation) {
                    bar = row;
                }
            }
            // the bar takes a praise a second after the last one at the soonest
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            bar.findViewById(FeedResources.getViewId(2188)).performClick();
            Map<String, Object> sent = ReflectionHelpers.getField(service.tasks.poll(5, TimeUnit.SECONDS).mRequest, "parameters");
            assertEquals("like_1", sent.get("curlikekey"));
            assertEquals(true, sent.get("isLiked"));
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /** Taps the praise button when asked, then reads the like list's text (after the like icon). */
    private static String likeListOf(QzoneDetailActivity activity, boolean tap) {
        if (tap) {
            // the bar takes a praise a second after the last one at the soonest
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            operationBar(activity).findViewById(FeedResources.getViewId(2188)).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        SubAreaShell shown = ReflectionHelpers.getField(likeListView(activity), "likeArea");
        return ((FeedTextAreaEx) shown.getArea()).getText().replaceFirst("^praise", "");
    }

    private static PraiseListView likeListView(QzoneDetailActivity activity) {
        AbsDetailExtraAdapter extra = QzoneDetailActivity.getHelper(activity).getExtraAdapter();
        for (int i = 0; i < extra.getCount(); i++) {
            Object tag = extra.getView(i, null, QzoneDetailActivity.getFeedListView(activity)).getTag();
            if (tag instanceof FeedDetailPraiseListView) {
                return ReflectionHelpers.getField(tag, "praiseListView");
            }
        }
        return null;
    }

    /** The operation bar's praise button shows the like at once (the button selected, the signed-in user first in the like list); a tap on the like list opens its page. */
    @Test
    public void praiseButtonShowsTheUserInTheLikeList() {
        BusinessFeedData feed = feed();
        feed.getFeedCommInfo().feedskey = "fk_1";
        feed.getFeedCommInfo().curlikekey = "like_1";
        feed.getLocalInfo().fakeType = CellLocalInfo.TYPE_REAL;
        feed.getLocalInfo().canLike = true;
        User ann = new User();
        ann.set(20002L, "Ann");
        feed.getLikeInfo().likeMans = new ArrayList<CellLikeInfo.LikeMan>();
        feed.getLikeInfo().likeMans.add(new CellLikeInfo.LikeMan(ann, 0, null));
        feed.getLikeInfo().likeNum = 1;
        feed.getLikeInfo().calculateDisplayStr("fk_1", false);
        com.syteria.common.TestAccount.signIn(10001L);
        LoginData.getInstance().setNickName("me");
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().visible().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Ann", likeListOf(activity, false));
            assertEquals("me、Ann", likeListOf(activity, true));
            assertTrue(operationBar(activity).findViewById(FeedResources.getViewId(2188)).isSelected());
            // a second tap takes the like back
            assertEquals("Ann", likeListOf(activity, true));

            // a tap on the like list opens the feed's like list page
            SubAreaShell list = (SubAreaShell) ReflectionHelpers.getField(likeListView(activity), "likeArea");
            ((SubAreaShell.OnAreaClickListener) ReflectionHelpers.getField(likeListView(activity), "areaClickListener")).onAreaClick(list, null);
            assertTrue(Shadows.shadowOf(activity).getNextStartedActivity().getDataString().contains("/like/list/like_1/10001/"));
        } finally {
            com.syteria.common.TestAccount.signOut();
            LoginData.getInstance().setNickName("");
        }
    }

    /**
     * A tap on a comment opens the reply panel; the panel's text comes back as the page's result
     * and goes out as a reply to that comment (the feed's ugckey, "_" and the comment's id).
     */
    @Test
    public void replyPanelsAnswerRepliesToTheTappedComment() throws Exception {
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed())).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AbsFeedDetailCommentAdapter comments = QzoneDetailActivity.getHelper(activity).getCommentAdapter();
            ((FeedDetailComment) comments.getView(1, null, QzoneDetailActivity.getFeedListView(activity)).getTag()).contentView.performClick();
            ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();

            FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, opened.intent).setup().get();
            panel.onInputText("thanks");
            Shadows.shadowOf(activity).receiveResult(opened.intent, Shadows.shadowOf(panel).getResultCode(), Shadows.shadowOf(panel).getResultIntent());

            QZoneTask task = service.tasks.poll(5, TimeUnit.SECONDS);
            Map<String, Object> sent = ReflectionHelpers.getField(task.mRequest, "parameters");
            assertEquals("ugc_1_c1", sent.get("ugckey"));
            assertEquals("thanks", sent.get("content"));
            assertEquals(10086L, sent.get("ownerUin"));
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /**
     * The comment panel's text goes out; once the write service answers it with success, the
     * comment rows and the count show it; a reply the service took shows under its comment.
     */
    @Test
    public void answeredCommentsAndRepliesShowInTheCommentRows() throws Exception {
        BusinessFeedData feed = feed();
        feed.getCommentInfo().comments.get(0).user.uin = 20000L;
        com.syteria.common.TestAccount.signIn(10001L);
        LoginData.getInstance().setNickName("me");
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent answer = new Intent();
            answer.putExtra("contentIntentKey", "nice");
            activity.onActivityResult(20121207, -1, answer);
            QZoneTask task = service.tasks.poll(5, TimeUnit.SECONDS);
            task.mResultCode = 0;
            new QZoneWriteOperationService().onTaskResponse(task);
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            AbsFeedDetailCommentAdapter comments = QzoneDetailActivity.getHelper(activity).getCommentAdapter();
            QZonePullToRefreshListView list = QzoneDetailActivity.getFeedListView(activity);
            assertEquals(3, comments.getCount());
            assertEquals("nice", ((FeedDetailComment) comments.getView(2, null, list).getTag()).contentView.getText().toString());
            assertEquals("3", QzoneDetailActivity.getCountText(activity).getText().toString());

            ((FeedDetailComment) comments.getView(0, null, list).getTag()).contentView.performClick();
            answer.putExtra("contentIntentKey", "thanks");
            activity.onActivityResult(20121208, -1, answer);
            task = service.tasks.poll(5, TimeUnit.SECONDS);
            task.mResultCode = 0;
            new QZoneWriteOperationService().onTaskResponse(task);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ViewGroup replies = (ViewGroup) ((FeedDetailComment) comments.getView(0, null, list).getTag()).getView().findViewById(FeedResources.getViewId(2254));
            assertEquals(1, replies.getChildCount());
            assertEquals("me 回复 friend0：thanks", ((CellTextView) replies.getChildAt(0)).getText().toString());
        } finally {
            com.syteria.common.TestAccount.signOut();
            LoginData.getInstance().setNickName("");
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /** A reply sent from a tap on a reply answers that reply's writer, as the panel's hint says. */
    @Test
    public void replyToAReplyShowsItsWriterAsTheTarget() throws Exception {
        BusinessFeedData feed = feed();
        Comment first = feed.getCommentInfo().comments.get(0);
        Reply reply = new Reply();
        reply.user = feed.getUser();
        reply.targetUser = first.user;
        reply.content = "thanks";
        first.replies = new ArrayList<Reply>();
        first.replies.add(reply);
        LoginData.getInstance().setNickName("me");
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AbsFeedDetailCommentAdapter comments = QzoneDetailActivity.getHelper(activity).getCommentAdapter();
            QZonePullToRefreshListView list = QzoneDetailActivity.getFeedListView(activity);
            ((ViewGroup) ((FeedDetailComment) comments.getView(0, null, list).getTag()).getView().findViewById(FeedResources.getViewId(2254))).getChildAt(0).performClick();
            Intent answer = new Intent();
            answer.putExtra("contentIntentKey", "ok");
            activity.onActivityResult(20121208, -1, answer);
            QZoneTask task = service.tasks.poll(5, TimeUnit.SECONDS);
            task.mResultCode = 0;
            new QZoneWriteOperationService().onTaskResponse(task);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ViewGroup replies = (ViewGroup) ((FeedDetailComment) comments.getView(0, null, list).getTag()).getView().findViewById(FeedResources.getViewId(2254));
            assertEquals("me 回复 owner：ok", ((CellTextView) replies.getChildAt(1)).getText().toString());
        } finally {
            LoginData.getInstance().setNickName("");
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /** The forward screen's answer forwards the feed the feed screens keep under "current_forward_key". */
    @Test
    public void forwardScreensAnswerForwardsTheKeptFeed() throws Exception {
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed())).setup().get();
            BusinessFeedData forwarded = feed();
            forwarded.getFeedCommInfo().ugckey = "ugc_forwarded";
            FeedActionUtil.dataCache.put("current_forward_key", forwarded);
            Intent answer = new Intent();
            answer.putExtra("contentIntentKey", "look");
            activity.onActivityResult(20121206, -1, answer);

            Map<String, Object> sent = ReflectionHelpers.getField(service.tasks.poll(5, TimeUnit.SECONDS).mRequest, "parameters");
            assertEquals("ugc_forwarded", sent.get("ugckey"));
            assertEquals("look", sent.get("content"));
            assertEquals(1, sent.get("type"));
        } finally {
            FeedActionUtil.dataCache.remove("current_forward_key");
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /** The title bar's avatar opens the author's home page through the page's element listener. */
    @Test
    public void titleAvatarOpensTheAuthorsHomePage() {
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed())).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        QzoneDetailActivity.getAvatarView(activity).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(10086L, started.getLongExtra("qqid", 0L));
    }

    /** A comment row's avatar opens the commenter's home page; its reply button opens the reply panel on that comment. */
    @Test
    public void commentRowsAvatarAndReplyButtonAnswer() {
        BusinessFeedData feed = feed();
        feed.getCommentInfo().comments.get(1).user.uin = 20001L;
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View row = QzoneDetailActivity.getHelper(activity).getCommentAdapter().getView(1, null, QzoneDetailActivity.getFeedListView(activity));

        row.findViewById(FeedResources.getViewId(2250)).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(20001L, started.getLongExtra("qqid", 0L));

        row.findViewById(FeedResources.getViewId(2255)).performClick();
        assertEquals(20121208, Shadows.shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertSame(feed.getCommentInfo().comments.get(1), activity.selectedComment);
    }

    /**
     * The feed's owner long-presses a comment: its menu's delete, then the comment sheet's delete,
     * sends the comment's delete; once the write service answers it, the row and the count go.
     */
    @Test
    public void deletedCommentLeavesTheRowsOnceAnswered() throws Exception {
        BusinessFeedData feed = feed();
        feed.getLocalInfo().canComment = true;
        feed.getCommentInfo().comments.get(0).user.uin = 20000L;
        com.syteria.common.TestAccount.signIn(10086L);
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AbsFeedDetailCommentAdapter comments = QzoneDetailActivity.getHelper(activity).getCommentAdapter();
            QZonePullToRefreshListView list = QzoneDetailActivity.getFeedListView(activity);
            ((FeedDetailComment) comments.getView(0, null, list).getTag()).contentView.performLongClick();
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            ViewGroup sheet = (ViewGroup) activity.actionSheet.getContentView();
            for (int i = 0; i < sheet.getChildCount(); i++) {
                if ("删除".equals(((TextView) sheet.getChildAt(i)).getText().toString())) {
                    sheet.getChildAt(i).performClick();
                }
            }

            QZoneTask task = service.tasks.poll(5, TimeUnit.SECONDS);
            Map<String, Object> sent = ReflectionHelpers.getField(task.mRequest, "parameters");
            assertEquals("c0", sent.get("commentId"));
            assertEquals(20000L, sent.get("commentUin"));
            task.mResultCode = 0;
            new QZoneWriteOperationService().onTaskResponse(task);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, comments.getCount());
            assertEquals("text1", ((FeedDetailComment) comments.getView(0, null, list).getTag()).contentView.getText().toString());
            assertEquals("1", QzoneDetailActivity.getCountText(activity).getText().toString());
        } finally {
            com.syteria.common.TestAccount.signOut();
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /** The text menu's copy, on a long-pressed comment or reply, puts that text on the clipboard. */
    @Test
    public void longPressCopyPutsTheTextOnTheClipboard() {
        BusinessFeedData feed = feed();
        Reply reply = new Reply();
        reply.user = feed.getUser();
        reply.targetUser = feed.getCommentInfo().comments.get(0).user;
        reply.content = "thanks";
        reply.targetUser.uin = 20000L;
        feed.getCommentInfo().comments.get(0).replies = new ArrayList<Reply>();
        feed.getCommentInfo().comments.get(0).replies.add(reply);
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AbsFeedDetailCommentAdapter comments = QzoneDetailActivity.getHelper(activity).getCommentAdapter();
        QZonePullToRefreshListView list = QzoneDetailActivity.getFeedListView(activity);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);

        ((FeedDetailComment) comments.getView(1, null, list).getTag()).contentView.performLongClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("text1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        View row = ((FeedDetailComment) comments.getView(0, null, list).getTag()).getView();
        ((ViewGroup) row.findViewById(FeedResources.getViewId(2254))).getChildAt(0).performLongClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("owner 回复 friend0：thanks", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The detail page's operation bar (its praise and comment buttons). */
    public static View operationBar(QzoneDetailActivity activity) {
        AbsDetailExtraAdapter extra = QzoneDetailActivity.getHelper(activity).getExtraAdapter();
        for (int i = 0; i < extra.getCount(); i++) {
            View row = extra.getView(i, null, QzoneDetailActivity.getFeedListView(activity));
            if (row.getTag() instanceof FeedDetailOperation) {
                return row;
            }
        }
        return null;
    }

    /**
     * The operation bar's comment button opens the comment panel; a send the write service
     * refuses shows its error, and the next panel starts with the refused text.
     */
    @Test
    public void commentButtonOpensThePanelAndARefusedSendKeepsItsText() throws Exception {
        BusinessFeedData feed = feed();
        feed.getLocalInfo().fakeType = CellLocalInfo.TYPE_REAL;
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().visible().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            operationBar(activity).findViewById(FeedResources.getViewId(2189)).performClick();
            ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(20121207, opened.requestCode);
            FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, opened.intent).setup().get();
            panel.onInputText("nice");
            Shadows.shadowOf(activity).receiveResult(opened.intent, Shadows.shadowOf(panel).getResultCode(), Shadows.shadowOf(panel).getResultIntent());

            QZoneTask task = service.tasks.poll(5, TimeUnit.SECONDS);
            task.mResultCode = -1;
            task.msg = "busy";
            new QZoneWriteOperationService().onTaskResponse(task);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("评论失败(busy)", ShadowToast.getTextOfLatestToast());
            assertEquals(2, QzoneDetailActivity.getHelper(activity).getCommentAdapter().getCount());
            operationBar(activity).findViewById(FeedResources.getViewId(2189)).performClick();
            assertEquals("nice", Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("contentIntentKey"));
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /** The operation bar's forward button opens the forward panel; its answer forwards the page's feed, and the forward's answer shows. */
    @Test
    public void forwardButtonForwardsThePagesFeed() throws Exception {
        BusinessFeedData feed = feed();
        feed.getLocalInfo().fakeType = CellLocalInfo.TYPE_REAL;
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().visible().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            operationBar(activity).findViewById(FeedResources.getViewId(2190)).performClick();
            ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(20121206, opened.requestCode);
            FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, opened.intent).setup().get();
            panel.onInputText("look");
            Shadows.shadowOf(activity).receiveResult(opened.intent, Shadows.shadowOf(panel).getResultCode(), Shadows.shadowOf(panel).getResultIntent());

            QZoneTask task = service.tasks.poll(5, TimeUnit.SECONDS);
            Map<String, Object> sent = ReflectionHelpers.getField(task.mRequest, "parameters");
            assertEquals("ugc_1", sent.get("ugckey"));
            assertEquals("look", sent.get("content"));
            task.mResultCode = -1;
            task.msg = "busy";
            new QZoneWriteOperationService().onTaskResponse(task);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("转发失败(busy)", ShadowToast.getTextOfLatestToast());
        } finally {
            FeedActionUtil.dataCache.remove("current_forward_key");
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    private static QzoneDetailActivity openWithIdsOnly(String ugckey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        intent.putExtra("uin", "30000");
        intent.putExtra("appid", "311");
        intent.putExtra("cellid", "cell_x");
        intent.putExtra("ugckey", ugckey);
        return Robolectric.buildActivity(QzoneDetailActivity.class, intent).setup().get();
    }

    /**
     * A feed the page doesn't hold is asked for by its ids; the feed of the answer fills the page,
     * and an answer saying the feed is gone opens the notice page in the page's place.
     */
    @Test
    public void feedNotHeldIsAskedForAndItsAnswerFillsThePage() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            QzoneDetailActivity activity = openWithIdsOnly("ugc_asked");
            QZoneTask asked = requests.sent(Object.class).get(0);
            Map<String, Object> sent = ReflectionHelpers.getField(asked.mRequest, "parameters");
            assertEquals("cell_x", sent.get("cellid"));
            assertEquals(30000L, sent.get("uin"));
            cell_comm comm = new cell_comm();
            comm.ugckey = "ugc_asked";
            comm.appid = 311;
            cell_userinfo userinfo = new cell_userinfo();
            userinfo.user = new s_user();
            userinfo.user.nickname = "host";
            mobile_detail_rsp rsp = new mobile_detail_rsp();
            rsp.detail_data = new HashMap<Integer, byte[]>();
            rsp.detail_data.put(0, comm.toByteArray());
            rsp.detail_data.put(1, userinfo.toByteArray());
            asked.mRequest.rsp = rsp;
            asked.complete(0, null);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("host", ((TextView) activity.findViewById(R.id.feed_detail_title)).getText().toString());

            QzoneDetailActivity gone = openWithIdsOnly("ugc_gone");
            requests.sent(Object.class).get(1).complete(-4404, "gone");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent started = Shadows.shadowOf(gone).getNextStartedActivity();
            assertEquals(QzoneUgcForbiddenPage.class.getName(), started.getComponent().getClassName());
            assertEquals(-4404, started.getIntExtra(QzoneUgcForbiddenPage.ERROR_CODE_KEY, 0));
            assertTrue(gone.isFinishing());
        } finally {
            requests.restore();
        }
    }

    /** A page whose ask for its feed failed shows its empty view; a tap on it asks again. */
    @Test
    public void tapOnTheEmptyViewAsksForTheFeedAgain() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            QzoneDetailActivity activity = openWithIdsOnly("ugc_unanswered");
            requests.sent(Object.class).get(0).complete(-1, "network");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            View empty = QzoneDetailActivity.getEmptyContainer(activity);
            assertEquals(View.VISIBLE, empty.getVisibility());
            empty.performClick();
            List<QZoneTask> kept = requests.sent(Object.class);
            assertEquals(2, kept.size());
            Map<String, Object> sent = ReflectionHelpers.getField(kept.get(1).mRequest, "parameters");
            assertEquals("cell_x", sent.get("cellid"));
        } finally {
            requests.restore();
        }
    }

    /** Pulling the list down asks for the page's feed again. */
    @Test
    public void pullingTheListAsksForTheFeedAgain() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed())).setup().get();
            QZonePullToRefreshListView list = QzoneDetailActivity.getFeedListView(activity);
            list.onPullStarted(0, list.getLoadingLayout(), list);
            List<QZoneTask> kept = requests.sent(Object.class);
            Map<String, Object> sent = ReflectionHelpers.getField(kept.get(kept.size() - 1).mRequest, "parameters");
            assertEquals("cell_1", sent.get("cellid"));
            assertEquals(10086L, sent.get("uin"));
        } finally {
            requests.restore();
        }
    }

    /** A like made on a detail page opened from the friend feed shows on the feed's row once the page is left. */
    @Test
    public void likeOnTheDetailPageReachesTheFriendFeedsRow() {
        unnamed.UserHomeDepthHelper.reset();
        com.syteria.feed.ui.activity.QZoneFriendFeedActivity list = Robolectric.buildActivity(com.syteria.feed.ui.activity.QZoneFriendFeedActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        NS_MOBILE_FEEDS.single_feed item = new NS_MOBILE_FEEDS.single_feed();
        item.singlefeed = new HashMap<Integer, byte[]>();
        item.singlefeed.put(0, comm.toByteArray());
        NS_MOBILE_FEEDS.mobile_feeds_rsp rsp = new NS_MOBILE_FEEDS.mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<NS_MOBILE_FEEDS.single_feed>();
        rsp.all_feeds_data.add(item);
        com.syteria.common.protocol.request.QZoneRequest request = new com.syteria.common.protocol.request.QZoneRequest("getActiveFeeds");
        request.rsp = rsp;
        new QZoneTask(request, null, unnamed.FriendFeedDataManager.getInstance(), 1).complete(0, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        unnamed.FriendFeedAdapter rows = (unnamed.FriendFeedAdapter) unnamed.FriendFeedFragment.getFeedListAdapter(list.friendFeedFragment);
        rows.getView(0, null, list.friendFeedFragment.pullView.getListView()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(list).getNextStartedActivityForResult();
        // the detail page gets a copy of the intent, as it does on a device
        android.os.Parcel parcel = android.os.Parcel.obtain();
        opened.intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        QzoneDetailActivity detail = Robolectric.buildActivity(QzoneDetailActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        detail.onFeedClick(new View(detail), detail.getDetailService().getFeedData(), 0);
        detail.finish(); // back, off the task root
        Shadows.shadowOf(list).receiveResult(opened.intent, Shadows.shadowOf(detail).getResultCode(), Shadows.shadowOf(detail).getResultIntent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((BusinessFeedData) rows.getFeedList().get(0)).getLikeInfo().isLiked);
    }

    /** The feed's pictures show on the page; a tap on the second opens the picture viewer at it, and a link in its text opens. */
    @Test
    public void tapOnAPictureOrALinkOfTheFeedOpensIt() {
        BusinessFeedData feed = feed();
        feed.cellPictureInfo = new com.syteria.proxy.feedcomponent.model.CellPictureInfo();
        feed.cellPictureInfo.pics = new ArrayList<com.syteria.proxy.feedcomponent.model.PictureItem>();
        for (int i = 0; i < 2; i++) {
            com.syteria.proxy.feedcomponent.model.PictureItem picture = new com.syteria.proxy.feedcomponent.model.PictureItem();
            picture.bigUrl = picture.currentUrl = new com.syteria.proxy.feedcomponent.model.PictureUrl("http://p.example/" + i + ".jpg", 100, 100);
            feed.cellPictureInfo.pics.add(picture);
        }
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().visible().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View content = QzoneDetailActivity.getHelper(activity).getFeedView().findViewById(0x7f0a29aa);
        ArrayList<SubAreaShell> shells = ReflectionHelpers.getField(content, "areaShells");
        com.syteria.module.feedcomponent.ui.FeedMultiPicArea pictures = (com.syteria.module.feedcomponent.ui.FeedMultiPicArea) shells.get(shells.size() - 1).getArea();
        int size = ReflectionHelpers.getField(pictures, "picSize");
        float x = size * 1.5f + com.syteria.module.feedcomponent.ui.FeedMultiPicArea.PIC_GAP, y = shells.get(shells.size() - 1).getTop() + size / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        content.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        content.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.syteria.preview.QzonePictureViewer.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("curindex", -1));

        ReflectionHelpers.<SubAreaShell.OnAreaClickListener>getField(content, "areaClickListener").onAreaClick(null, new com.syteria.proxy.feedcomponent.text.UrlCell("link", "http://a.example/x", null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://a.example/x", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The feed's video shows on the page; a tap on it opens the video page on the feed. */
    @Test
    public void tapOnTheFeedsVideoOpensTheVideoPage() {
        BusinessFeedData feed = feed();
        feed.cellVideoInfo = new com.syteria.proxy.feedcomponent.model.VideoInfo();
        feed.cellVideoInfo.videoId = "v1";
        feed.cellVideoInfo.videoUrl = new com.syteria.proxy.feedcomponent.model.VideoUrl("http://video.example/v1.mp4");
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().visible().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View video = Views.find(QzoneDetailActivity.getHelper(activity).getFeedView(), com.syteria.module.feedcomponent.ui.FeedAutoVideo.class);
        // the video page takes one start in half a second
        ReflectionHelpers.setStaticField(com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        video.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A comment's @-tag shows as the name, and a touch on it opens that user's home page; a touch on the comment's plain text opens the reply panel. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void commentTagShowsTheNameAndPlainTextTouchOpensTheReplyPanel() {
        BusinessFeedData feed = feed();
        feed.getCommentInfo().comments.get(0).comment = "hi @{uin:20001,nick:Bob}";
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, feedIntent(feed)).setup().visible().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        QZonePullToRefreshListView list = QzoneDetailActivity.getFeedListView(activity);
        CellTextView content = null;
        for (int i = 0; content == null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getTag() instanceof FeedDetailComment) {
                content = ((FeedDetailComment) list.getChildAt(i).getTag()).contentView;
            }
        }
        assertEquals("hi Bob", content.getText().toString());
        android.text.TextPaint paint = new android.text.TextPaint();
        paint.setTextSize(content.getTextSize());

        touch(content, content.getPaddingLeft() + paint.measureText("hi ") + paint.measureText("B") / 2);
        Intent home = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QZoneUserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(20001L, home.getLongExtra("qqid", 0L));

        touch(content, content.getPaddingLeft() + 2);
        assertEquals(20121208, Shadows.shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertSame(feed.getCommentInfo().comments.get(0), activity.selectedComment);
    }

    private static void touch(View view, float x) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, 5, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
