package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.common.Views;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.videolayer.VideoLayerActivity;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.widget.EmoEditPanel;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.activity.AddFriendLogicActivity;
import com.tencent.mobileqq.service.qzone.QZoneTitleTabManager;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.single_feed;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import android.content.ClipboardManager;
import android.content.Context;
import org.robolectric.shadows.ShadowAlertDialog;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * What a click on a friend feed's cells does: which home or detail page opens, whose comment a reply
 * answers, the comment fold, and the like's optimistic update of the likers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedClickProcessorTest {

    private QZoneFriendFeedActivity activity;
    private FriendFeedFragment fragment;
    private BusinessFeedData feed;
    /** The list position of the first feed's row, as its cell reports clicks: the headers come first. */
    private int firstRow;

    @Before
    public void showOneFriendFeed() {
        // Home pages that other tests opened count towards the open-page limit, which is static.
        UserHomeDepthHelper.reset();
        activity = FriendFeeds.open();
        fragment = activity.friendFeedFragment;
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        comm.operatemask = 1; // bit 0: the server lets the user like this feed
        feed = FriendFeeds.answer(activity, FriendFeeds.feed(comm));
        feed.getUser().uin = 20000001L;
        firstRow = fragment.getHeaderCount();
        shadowOf(activity).getNextStartedActivity();
    }

    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nicknameWithUinOpensThatUsersHomePage() {
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.USER_NICKNAME, firstRow, 30000002L);
        Intent started = nextStarted();
        assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(30000002L, started.getLongExtra("qqid", 0L));
    }

    @Test
    public void avatarOpensTheFeedOwnersHomePage() {
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.USER_AVATAR, firstRow, null);
        Intent started = nextStarted();
        assertEquals(QZoneUserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(20000001L, started.getLongExtra("qqid", 0L));
    }

    @Test
    public void avatarOfUserWithActionTypeSixOpensNothing() {
        feed.getCellUserInfo().actionType = 6;
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.USER_AVATAR, firstRow, null);
        assertNull(nextStarted());
    }

    @Test
    public void likeAddsTheUserFirstAndUnlikeTakesOnlyThemOut() {
        User other = new User();
        other.uin = 40000004L;
        feed.getLikeInfo().likeMans = new ArrayList<CellLikeInfo.LikeMan>();
        feed.getLikeInfo().likeMans.add(new CellLikeInfo.LikeMan(other, 0, null));
        feed.getLikeInfo().likeNum = 1;
        FeedView row = new FeedView(activity);

        fragment.clickProcessor.onLikeClick(row, feed, 0, true, true);
        assertEquals(2, feed.getLikeInfo().likeNum);
        assertEquals(LoginData.getInstance().getUin(), feed.getLikeInfo().likeMans.get(0).user.uin);

        fragment.clickProcessor.onLikeClick(row, feed, 0, true, false);
        assertEquals(1, feed.getLikeInfo().likeNum);
        assertEquals(1, feed.getLikeInfo().likeMans.size());
        assertEquals(40000004L, feed.getLikeInfo().likeMans.get(0).user.uin);
    }

    /** Keeps the tasks the write service runs instead of answering them. */
    private static class KeptTasks extends QZoneWriteOperationService {
        final BlockingQueue<QZoneTask> tasks = new LinkedBlockingQueue<QZoneTask>();

        @Override
        public void onTaskResponse(QZoneTask task) {
            tasks.add(task);
        }

        Object sentLikeState() throws InterruptedException {
            return sentWith("isLiked").get("isLiked");
        }

        Map<String, Object> sentWith(String key) throws InterruptedException {
            while (true) {
                Map<String, Object> parameters = ReflectionHelpers.getField(tasks.poll(10, TimeUnit.SECONDS).mRequest, "parameters");
                if (parameters.containsKey(key)) {
                    return parameters;
                }
            }
        }
    }

    @Test
    public void likeFromTheListIsSentAsALikeAndUnlikeAsAnUnlike() throws Exception {
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            FeedView row = new FeedView(activity);
            fragment.clickProcessor.onLikeClick(row, feed, 0, true, true);
            assertEquals(true, service.sentLikeState());
            fragment.clickProcessor.onLikeClick(row, feed, 0, true, false);
            assertEquals(false, service.sentLikeState());
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    private static CopyableText commentBy(long uin, String nick) {
        Comment comment = new Comment();
        comment.commentid = "c1";
        comment.user = new User();
        comment.user.uin = uin;
        comment.user.nickName = nick;
        CopyableText text = new CopyableText();
        text.setComment(comment);
        return text;
    }

    @Test
    public void tapOnAFriendsCommentOpensTheReplyPanelForIt() {
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.COMMENT_ITEM, firstRow,
                commentBy(30000003L, "Tom"));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FeedActionPanelActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(20121208, started.requestCode);
        assertEquals("k1", started.intent.getStringExtra("cache_feedkey"));
        FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, started.intent).setup().get();
        assertEquals("\u56de\u590dTom:", EmoEditPanel.getInputView(panel.actionPanel).getHint().toString());
    }

    @Test
    public void replyWrittenInThePanelGoesOutOnTheCommentItAnswers() throws Exception {
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            feed.getFeedCommInfo().ugckey = "u1";
            fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.COMMENT_ITEM, firstRow,
                    commentBy(30000003L, "Tom"));
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, started.intent).setup().get();
            panel.onInputText("me too");
            shadowOf(activity).receiveResult(started.intent, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
            Map<String, Object> sent = service.sentWith("content");
            assertEquals("me too", sent.get("content"));
            assertEquals("u1_c1", sent.get("ugckey"));
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    @Test
    public void tapOnTheVideoOfAFeedOpensItsRecommendLayer() {
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v1";
        feed.cellVideoInfo.videoUrl = new VideoUrl("http://video.example/v1.mp4");
        View row = FriendFeedFragment.getFeedListAdapter(fragment).getView(0, null, fragment.pullView.getListView());
        // a layer another test opened just before would count as a rapid second tap
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        Views.find(row, FeedAutoVideo.class).performClick();
        Intent started = nextStarted();
        assertEquals(QzoneVideoRecommendActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A recommended video shown after a feed's video opens the layer on that video (mode 4). */
    @Test
    public void recommendedVideoAfterTheFeedVideoOpensTheLayerOnIt() {
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoUrl = new VideoUrl("http://video.example/v2.mp4");
        feed.cellOperationInfo = new CellOperationInfo();
        VideoRecommendHolder recommended = new VideoRecommendHolder();
        recommended.videoInfo = VideoRecommendInfo.convertFromBusinessFeedData(feed);
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.FEEDVIDEO_PLAY_RECOMMEND, firstRow, recommended);
        Intent started = nextStarted();
        assertEquals(QzoneVideoRecommendActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(QzoneVideoRecommendActivity.ENTRY_4, started.getIntExtra("mode", 0));
        QzoneVideoRecommendActivity layer = Robolectric.buildActivity(QzoneVideoRecommendActivity.class, started).setup().get();
        assertEquals("http://video.example/v2.mp4", layer.recommendListAdapter.getRecommendItem(1).videoInfo.mCellVideoInfo.videoUrl.url);
    }

    /** A tap on a video of the friend videos container opens the video layer (mode 8) at that video. */
    @Test
    public void friendVideoCoverOpensTheVideoLayerAtTheTappedVideo() {
        ArrayList<BusinessFeedData> videos = new ArrayList<BusinessFeedData>();
        for (int i = 0; i < 2; i++) {
            videos.add(com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.row("ugc_" + i));
        }
        View cover = new View(activity);
        cover.setTag(Integer.valueOf(1));
        ReflectionHelpers.setStaticField(VideoEntranceHelper.class, "lastClickTime", 0L);
        fragment.clickProcessor.onFeedElementClick(cover, FeedElement.FRIEND_VIDEO_CLICK_COVER, firstRow, videos);
        Intent started = nextStarted();
        assertEquals(VideoLayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(8, started.getIntExtra("mode", 0));
        assertEquals(1, started.getIntExtra("key_current_item_position", -1));
        assertEquals(2, VideoLayerDataManager.currentVideoList.size());
        VideoLayerDataManager.currentVideoList = null;
    }

    /** Two friend feeds k1 and k2 in the friend feed list, each with a video. */
    private FriendFeedAdapter showTwoVideoFeeds() {
        FriendFeeds.answer(activity, FriendFeeds.feed("k1", 311), FriendFeeds.feed("k2", 311));
        FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(fragment);
        for (int i = 0; i < 2; i++) {
            BusinessFeedData row = (BusinessFeedData) adapter.getFeedList().get(i);
            row.cellVideoInfo = new VideoInfo();
            row.cellVideoInfo.videoId = "v" + i;
            row.cellVideoInfo.videoUrl = new VideoUrl("http://video.example/v" + i + ".mp4");
        }
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        return adapter;
    }

    private String feedOpenedByVideoOf(View row) {
        Views.find(row, FeedAutoVideo.class).performClick();
        BusinessFeedData opened = ParcelableWrapper.getDataFromIntent(nextStarted(), "key_feeddata");
        return opened.getFeedCommInfo().feedskey;
    }

    /** Each row's cell acts on its own feed: the second row's video opens the second feed. */
    @Test
    public void tapOnTheVideoOfTheSecondRowOpensTheSecondFeed() {
        FriendFeedAdapter adapter = showTwoVideoFeeds();
        assertEquals("k2", feedOpenedByVideoOf(adapter.getView(1, null, fragment.pullView.getListView())));
    }

    /** The recommend ("discover") page's rows count the list's headers as the friend feed's do. */
    @Test
    public void tapOnTheVideoOfTheSecondRecommendRowOpensTheSecondFeed() {
        ArrayList<QZoneTitleTabManager.TabInfo> tabs = new ArrayList<QZoneTitleTabManager.TabInfo>();
        tabs.add(new QZoneTitleTabManager.TabInfo(51, "discover"));
        FriendPagerAdapter pager = new FriendPagerAdapter(activity, activity.getFragmentManager(), tabs);
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.addContentView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        pager.startUpdate(container);
        QZoneRecommendFeedFragment page = (QZoneRecommendFeedFragment) pager.instantiateItem(container, 0);
        pager.finishUpdate(container);
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        ((FeedListAdapter) page.adapter).setFeeds(new ArrayList<Object>(showTwoVideoFeeds().getFeedList()));
        assertEquals("k2", feedOpenedByVideoOf(page.adapter.getView(1, null, page.getPullView().getListView())));
        // the page stays registered for events: left active, it would show later tests' favorite answers too
        page.setActive(false);
    }

    /** A tap on the body of the second row opens the second feed's detail page. */
    @Test
    public void tapOnTheBodyOfTheSecondRowOpensTheSecondFeedsDetailPage() {
        showTwoVideoFeeds().getView(1, null, fragment.pullView.getListView()).performClick();
        Intent started = nextStarted();
        assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("k2", started.getStringExtra("feedskey"));
    }

    /** A row's operation bar likes its own feed: the second row's praise button likes the second feed. */
    @Test
    public void praiseButtonOfTheSecondRowLikesTheSecondFeed() throws Exception {
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            FriendFeedAdapter adapter = showTwoVideoFeeds();
            for (int i = 0; i < 2; i++) {
                BusinessFeedData row = (BusinessFeedData) adapter.getFeedList().get(i);
                row.getLocalInfo().canLike = true;
                row.getFeedCommInfo().curlikekey = "like" + (i + 1);
            }
            // the bar takes a praise a second after the last one at the soonest (the test clock starts near 0)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            Views.find(adapter.getView(1, null, fragment.pullView.getListView()), SuperLikeView.class).performClick();
            assertEquals("like2", service.sentWith("curlikekey").get("curlikekey"));
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /** A long press on a comment row (its tag, as the row's listener hands it on) opens the menu, whose copy takes the text. */
    @Test
    public void longPressOnACommentRowCopiesItsText() {
        ClickedComment clicked = new ClickedComment();
        clicked.setComment(commentBy(30000003L, "Tom").getComment());
        clicked.getComment().comment = "nice one";
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.COMMENT_LONG_CLICK, firstRow, clicked);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("nice one", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tapOnOwnCommentWithoutDeleteRightOpensNothing() {
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.COMMENT_ITEM, firstRow,
                commentBy(LoginData.getInstance().getUin(), "me"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void titleOpensTheFeedsDetailPageUnlessItsActionTypeIsSix() {
        feed.getTitleInfo().actionType = 6;
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.TITLE, firstRow, null);
        assertNull(nextStarted());

        feed.getTitleInfo().actionType = 0;
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.TITLE, firstRow, null);
        Intent started = nextStarted();
        assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("k1", started.getStringExtra("feedskey"));
        assertEquals(20000001L, started.getLongExtra("uin", 0L));
    }

    @Test
    public void moreCommentLoadsThenUnfoldsAndFolds() {
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.MORE_COMMENT, firstRow, 0);
        assertEquals(CellCommentInfo.CommentState.LOADING, feed.getCommentInfo().commentState);
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.MORE_COMMENT, firstRow, 1);
        assertEquals(CellCommentInfo.CommentState.UNFOLD, feed.getCommentInfo().commentState);
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.MORE_COMMENT, firstRow, 2);
        assertEquals(CellCommentInfo.CommentState.FOLDED, feed.getCommentInfo().commentState);
    }

    /** The praise animation of a like on one's own feed follows the list when it scrolls. */
    @Test
    public void praiseAnimationOfOwnFeedFollowsTheScrolledList() {
        single_feed[] feeds = new single_feed[12];
        for (int i = 0; i < 12; i++) {
            cell_comm comm = new cell_comm();
            comm.feedskey = "f" + i;
            comm.appid = 311;
            comm.operatemask = 1;
            feeds[i] = FriendFeeds.feed(comm);
        }
        BusinessFeedData own = FriendFeeds.answer(activity, feeds);
        own.getUser().uin = LoginData.getInstance().getUin();

        // the row's praise button, tagged as FeedOperation tags it before it reports the click
        FeedView row = new FeedView(activity);
        SuperLikeView like = new SuperLikeView(activity);
        like.setTag("praise_click_tag");
        row.addView(like);
        fragment.clickProcessor.onFeedElementClick(row, FeedElement.PRAISE_BUTTON, firstRow, 0);
        CustomPraiseView praise = fragment.clickProcessor.customPraiseView;
        assertEquals(0, CustomPraiseView.readScrollY(praise));

        View list = fragment.pullView.getListView();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(0, CustomPraiseView.readScrollY(praise));
    }

    /** The add-friend page a feed's button opens ends its add when it closes: the next add-friend button opens the page again. */
    @Test
    public void addFriendButtonWorksAgainAfterTheAddFriendPageClosed() {
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.FEED_ADD_FRIEND, firstRow, null);
        ShadowActivity.IntentForResult first = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddFriendLogicActivity.class.getName(), first.intent.getComponent().getClassName());
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(first.intent, Activity.RESULT_CANCELED, null);

        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.FEED_ADD_FRIEND, firstRow, null);
        assertEquals(AddFriendLogicActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
