package com.syteria.commoncode.module.videorecommend.ui;

import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.answer;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.list;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.open;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.R;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.commoncode.module.videorecommend.model.RecommendVideoListRequest;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.commoncode.module.videorecommend.widget.VideoYYTagView;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCornerAdv;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellRecommAction;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import NS_MOBILE_VIDEO.get_video_float_layer_req;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;
import NS_MOBILE_VIDEO.video_floating_layer_search_bar;

import unnamed.ClickThrottle;
import unnamed.GdtCornGifHelper;
import unnamed.WnsRequests;
import unnamed.VideoRecommendViewHolder;

/** A feed video's recommend entry (mode 1, as the feed's video helper starts it) opens the float layer. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendActivityTest {

    @Test
    public void feedVideoOpensTheRecommendLayer() {
        Intent intent = VideoRecommendFeeds.start(row("ugc_1"));
        assertEquals(QzoneVideoRecommendActivity.ENTRY_1, intent.getIntExtra("mode", 0));
        assertFalse(Robolectric.buildActivity(QzoneVideoRecommendActivity.class, intent).setup().get().isFinishing());
    }

    /** The float window's way back (mode 3) opens the layer on the videos it played, at the one it was playing. */
    @Test
    public void videoListFromTheFloatWindowFillsTheLayer() {
        QzoneVideoRecommendActivity first = open(row("ugc_1"));
        ArrayList<VideoRecommendInfo> played = new ArrayList<VideoRecommendInfo>();
        played.add(first.recommendListAdapter.getRecommendItem(1).videoInfo);
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        QzoneVideoRecommendActivity.startWithVideoList(first, QzoneVideoRecommendActivity.ENTRY_3, 0, played, 0, null);
        Intent intent = shadowOf(first).getNextStartedActivity();
        QzoneVideoRecommendActivity screen = Robolectric.buildActivity(QzoneVideoRecommendActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals("ugc_1", screen.recommendListAdapter.getRecommendItem(1).videoInfo.mFeedCommInfo.ugckey);
    }

    /**
     * The forward count under the playing video brings up the share grid, whose "friends" item shares it: its share
     * url is fetched first, then the wait ends.
     */
    @Test
    public void forwardCountOnTheRowSharesTheVideoToFriends() {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        QzoneVideoRecommendActivity.getGuideLayout(screen).setVisibility(View.GONE);
        QzoneVideoRecommendVideoView video = new QzoneVideoRecommendVideoView(screen);
        video.setVideoDataOpertaionHelper(screen.recommendListAdapter.getRecommendItem(1), screen.recommendListAdapter.createVideoOperationHelper());
        View overlay = ReflectionHelpers.getField(video, "overlayView");
        overlay.findViewById(R.id.full_screen_forward_num).performClick();
        assertTrue(screen.isPopupShowing());
        ShadowDialog.getLatestDialog().findViewById(4).performClick();
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在获取分享url", shadowOf(waiting).getMessage().toString());
        // the feed carries no share url: the wait ends with the failure
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(waiting.isShowing());
        assertEquals("获取分享信息失败", ShadowToast.getTextOfLatestToast());
    }

    /** A tap on the playing row's title drops it and shows the whole text above the video. */
    @Test
    public void titleTapShowsTheWholeText() {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        VideoRecommendViewHolder playing = screen.recommendListAdapter.currentHolder2;
        playing.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, playing.titleView.getVisibility());
        assertTrue(playing.contentView.isFinished());
    }

    /** The comment entry on the playing row brings up the comment panel below it. */
    @Test
    public void commentEntryOnThePlayingRowOpensTheCommentPanel() {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        VideoRecommendViewHolder playing = screen.recommendListAdapter.currentHolder2;
        playing.videoItem.videoInfo.mCellCommentInfo.commentNum = 3;
        playing.playLayout.performClick();
        assertNotNull(screen.findViewById(R.id.shortvideo_comment_controller_id));
        assertEquals(3, screen.recommendListAdapter.getCommentController().getVideoController().getCommentCount());
    }

    /** A tap on the comment entry while the row slides back from comment mode leaves the list its scroll listener. */
    @Test
    public void commentEntryTappedWhileTheRowSlidesBackKeepsTheListsScrollListener() {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        com.tencent.widget.AbsListView.OnScrollListener scrolls = screen.recommendListAdapter.listView.a();
        VideoRecommendViewHolder playing = screen.recommendListAdapter.currentHolder2;
        playing.playLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // a swipe up on the video takes the row out of comment mode, and it slides back
        View surface = playing.videoView.operationContainer;
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 900, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 200, 0));
        // the swipe counted as a click; a comment bubble's tap, which opens comment mode the same
        // way, is not throttled
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        playing.playLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(scrolls);
        assertSame(scrolls, screen.recommendListAdapter.listView.a());
    }

    /**
     * The server's list reaches the page through the recommend service (as the request engine
     * hands it back), its rows lay out, and a like on the playing row likes that row's video.
     */
    @Test
    public void answeredListLaysOutItsRowsAndTheLikeOnThePlayingRowLikesIt() {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        get_video_float_layer_rsp rsp = list("ugc_2", "ugc_3");
        rsp.hasmore = 1;
        rsp.attach_info = "page-2";
        answer(screen, rsp);
        // header, the entry video, two recommended videos, footer
        assertEquals(5, screen.recommendListAdapter.getCount());
        assertEquals("ugc_3", screen.recommendListAdapter.getRecommendItem(3).videoInfo.mFeedCommInfo.ugckey);

        VideoRecommendViewHolder playing = screen.recommendListAdapter.currentHolder2;
        playing.coverImage.performClick();
        assertTrue(playing.videoItem.videoInfo.mCellLikeInfo.isLiked);
    }

    /** A row scrolled out of the list lets go of its video: the video playing in it stops. */
    @Test
    public void rowScrolledAwayStopsItsVideo() {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        answer(screen, list("ugc_2", "ugc_3", "ugc_4", "ugc_5"));
        VideoRecommendViewHolder first = screen.recommendListAdapter.currentHolder2;
        first.videoView.setVideoPlayInfo(VideoRecommendInfo.convertToVideoPlayInfo(first.videoItem.videoInfo));
        BaseVideoManager.getFeedVideoManager().startVideo(first.videoView);
        assertTrue(BaseVideoManager.getFeedVideoManager().isPlaying(first.videoView));

        com.tencent.widget.ListView list = screen.recommendListAdapter.listView.getListView();
        list.setSelection(screen.recommendListAdapter.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(BaseVideoManager.getFeedVideoManager().isPlaying(first.videoView));
    }

    /** A brand's own video, opened from its feed, lays out in the layer with its upload date. */
    @Test
    public void brandsOwnVideoShowsItsDate() {
        BusinessFeedData feed = row("ugc_1");
        feed.cellFeedCommInfo.feedsType = CellFeedCommInfo.FEEDS_TYPE_ADV;
        feed.cellFeedCommInfo.adv_subtype = CellFeedCommInfo.ADV_SUBTYPE_BRAND_UGC;
        feed.cellFeedCommInfo.feedsAttr = 0x400;
        feed.cellFeedCommInfo.time = 1700000000L;
        feed.cellRecommAction = new CellRecommAction();
        QzoneVideoRecommendActivity screen = open(feed);
        String date = screen.recommendListAdapter.currentHolder2.dateView.getText().toString();
        assertTrue(date, date.startsWith("2023年11月"));
    }

    /** The server's hot word shows in the layer's search box, and a tap there hands it on to the search page. */
    @Test
    public void searchBoxTapOpensTheSearchPageWithTheServersHotWord() {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        get_video_float_layer_rsp rsp = list("ugc_2");
        rsp.search_bar = new video_floating_layer_search_bar();
        rsp.search_bar.hot_word = "cats";
        rsp.search_bar.hot_word_jump_url = "https://h5.video.example/search";
        answer(screen, rsp);

        View box = screen.findViewById(2131428954);
        box.getOnFocusChangeListener().onFocusChange(box, true);
        Intent search = shadowOf(screen).getNextStartedActivity();
        while (search != null && !QzoneVideoSearchRecommendActivity.class.getName().equals(search.getComponent().getClassName())) {
            search = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(search);
        assertEquals("cats", search.getStringExtra("key_video_search_bar_hit_word"));
        assertEquals("https://h5.video.example/search", search.getStringExtra("key_video_search_bar_hit_word_url"));
    }

    /** The playing row's menu offers to follow another user's video; the follow goes out and its refusal shows. */
    @Test
    public void rowMenuFollowsTheVideosAuthor() throws Exception {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        screen.recommendListAdapter.currentHolder2.actionLayout.performClick();
        android.widget.PopupWindow menu = ReflectionHelpers.getField(screen, "feedItemView");
        android.view.ViewGroup rows = (android.view.ViewGroup) menu.getContentView();
        View follow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("关注".equals(((android.widget.TextView) rows.getChildAt(i)).getText().toString())) {
                follow = rows.getChildAt(i);
            }
        }
        assertNotNull(follow);
        follow.performClick();
        assertTrue(VideoRecommendFeeds.toast().startsWith("关注失败"));
    }

    /** A like on the playing row goes out; the server's refusal (none answers here) shows as a toast. */
    @Test
    public void refusedLikeOnThePlayingRowShowsItsFailure() throws Exception {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        screen.recommendListAdapter.currentHolder2.coverImage.performClick();
        assertTrue(VideoRecommendFeeds.toast().startsWith("点赞失败"));
    }

    /** The entry video's author carries a tag for this page (scene 3): its row shows the tag. */
    @Test
    public void authorsTagShowsOnTheRow() {
        YYTag tag = new YYTag();
        tag.content = "Singer";
        tag.scene = 3;
        ArrayList<YYTag> tags = new ArrayList<YYTag>();
        tags.add(tag);
        BusinessFeedData feed = row("ugc_1");
        feed.getCellUserInfo().user.tagInfos = tags;
        QzoneVideoRecommendActivity screen = open(feed);

        VideoRecommendViewHolder entry = screen.recommendListAdapter.currentHolder2;
        VideoYYTagView shown = (VideoYYTagView) entry.middleLayout.findViewById(R.id.video_recommend_tag_view_1);
        assertEquals("Singer", shown.getYyTag().content);
    }

    /** A tap on the author's tag opens the tag's own layer (mode 5), which asks for the tag's videos. */
    @Test
    public void tapOnTheAuthorsTagOpensTheTagsLayer() throws Exception {
        YYTag tag = new YYTag();
        tag.content = "Singer";
        tag.scene = 3;
        tag.actiontype = 52;
        ArrayList<YYTag> tags = new ArrayList<YYTag>();
        tags.add(tag);
        BusinessFeedData feed = row("ugc_1");
        feed.getCellUserInfo().user.tagInfos = tags;
        QzoneVideoRecommendActivity screen = open(feed);
        // the layer itself was opened just before
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        screen.recommendListAdapter.currentHolder2.middleLayout.findViewById(R.id.video_recommend_tag_view_1).performClick();

        Intent tagLayer = shadowOf(screen).getNextStartedActivity();
        assertEquals(5, tagLayer.getIntExtra("mode", 0));
        FeedRequests requests = new FeedRequests();
        try {
            Robolectric.buildActivity(QzoneVideoRecommendActivity.class, tagLayer).setup();
            List<QZoneTask> sent = requests.sent(RecommendVideoListRequest.class);
            assertEquals(1, sent.size());
            assertEquals("Singer", ((get_video_float_layer_req) sent.get(0).mRequest.req).extend_info.get("TAG_INFO"));
        } finally {
            requests.restore();
        }
    }

    /** A tap on the feedback image of a row's corner ad dismisses the corner, so it shows no more. */
    @Test
    public void cornerAdsFeedbackImageDismissesTheCorner() {
        BusinessFeedData feed = row("ugc_1");
        feed.cellCornerAdv = new CellCornerAdv();
        QzoneVideoRecommendActivity screen = open(feed);
        GdtCornGifHelper.getInstance().resetState();

        screen.recommendListAdapter.currentHolder2.placeholderImage.performClick();

        assertTrue(GdtCornGifHelper.cornerShown);
    }

    /** A comment written in the panel for a row's video is sent, and its answer comes back to the page. */
    @Test
    public void commentFromThePanelIsSentForTheRowsVideo() throws Exception {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        QzoneVideoRecommendVideoView video = new QzoneVideoRecommendVideoView(screen);
        video.setVideoDataOpertaionHelper(screen.recommendListAdapter.getRecommendItem(1), screen.recommendListAdapter.createVideoOperationHelper());
        View overlay = ReflectionHelpers.getField(video, "overlayView");
        overlay.findViewById(R.id.full_screen_comment_btn).performClick();
        // the page's own launch is recorded too; the comment panel is the one asked with 20121207
        ShadowActivity.IntentForResult panel = shadowOf(screen).getNextStartedActivityForResult();
        while (panel != null && panel.requestCode != 20121207) {
            panel = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(panel);

        Intent written = new Intent();
        written.putExtra("contentIntentKey", "nice video");
        shadowOf(screen).receiveResult(panel.intent, Activity.RESULT_OK, written);
        // no server here: the comment goes out and comes back failed
        assertTrue(VideoRecommendFeeds.toast().startsWith("评论失败"));
    }

    /** Once a page with more to come is answered, scrolling the list to its end asks for the next page. */
    @Test
    public void scrollToTheEndAfterAnAnswerAsksForTheNextPage() throws Exception {
        // the request engine stand-in keeps the list requests sent instead of answering them as not sent
        WnsRequests requests = new WnsRequests("asy_photo.getRecommVideoList");
        List<WnsRequest> sent = requests.sent();
        try {
            QzoneVideoRecommendActivity screen = open(row("ugc_1"));
            get_video_float_layer_rsp rsp = list("ugc_2");
            rsp.hasmore = 1;
            rsp.attach_info = "page-2";
            answer(screen, sent.get(0), rsp);

            // the list scrolls to its end and comes to rest there
            screen.recommendListAdapter.listView.smoothScrollBy(10000, 200);
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }

            assertEquals(2, sent.size());
            assertEquals("page-2", ((get_video_float_layer_req) sent.get(1).req).attach_info);
        } finally {
            requests.restore();
        }
    }
}
