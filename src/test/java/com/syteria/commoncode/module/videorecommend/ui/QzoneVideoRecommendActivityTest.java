package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.R;
import com.syteria.common.requestengine.request.Request;
import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.common.requestengine.response.Response;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.commoncode.module.videorecommend.widget.VideoYYTagView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellIdInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.proxy.feedcomponent.model.YYTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_operation;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.cell_video;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;
import NS_MOBILE_VIDEO.get_video_float_layer_req;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;
import NS_MOBILE_VIDEO.video_floating_layer_search_bar;

import unnamed.ClickThrottle;
import unnamed.FeedRequestManager;
import unnamed.RequestManager;
import unnamed.VideoDepthController;
import unnamed.VideoRecommendViewHolder;

/** A feed video's recommend entry (mode 1, as the feed's video helper starts it) opens the float layer. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendActivityTest {

    /** The layers earlier tests left open would count toward the five-deep limit of stacked layers. */
    @Before
    public void noLayersOpen() {
        VideoDepthController.resetDepth();
    }

    private static QzoneVideoRecommendActivity openWithFeed() {
        return openWithFeed(null);
    }

    private static QzoneVideoRecommendActivity openWithFeed(ArrayList<YYTag> tags) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellIdInfo = new CellIdInfo();
        feed.cellIdInfo.cellId = "cell_1";
        feed.cellCommentInfo = new CellCommentInfo();
        feed.getCellUserInfo().user = new User();
        feed.getCellUserInfo().user.uin = 20000001L;
        feed.getCellUserInfo().user.tagInfos = tags;
        feed.cellOperationInfo = new CellOperationInfo();
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        // a layer another test opened (or a row it tapped) just before would count as a rapid second tap
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);

        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(QzoneVideoRecommendActivity.ENTRY_1, intent.getIntExtra("mode", 0));
        return Robolectric.buildActivity(QzoneVideoRecommendActivity.class, intent).setup().get();
    }

    @Test
    public void feedVideoOpensTheRecommendLayer() {
        assertFalse(openWithFeed().isFinishing());
    }

    /** The float window's way back (mode 3) opens the layer on the videos it played, at the one it was playing. */
    @Test
    public void videoListFromTheFloatWindowFillsTheLayer() {
        QzoneVideoRecommendActivity first = openWithFeed();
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
        QzoneVideoRecommendActivity screen = openWithFeed();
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
        QzoneVideoRecommendActivity screen = openWithFeed();
        shadowOf(Looper.getMainLooper()).idle();
        VideoRecommendViewHolder playing = screen.recommendListAdapter.currentHolder2;
        playing.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, playing.titleView.getVisibility());
        assertTrue(playing.contentView.isFinished());
    }

    /** The comment entry on the playing row brings up the comment panel below it. */
    @Test
    public void commentEntryOnThePlayingRowOpensTheCommentPanel() {
        QzoneVideoRecommendActivity screen = openWithFeed();
        shadowOf(Looper.getMainLooper()).idle();
        VideoRecommendViewHolder playing = screen.recommendListAdapter.currentHolder2;
        playing.videoItem.videoInfo.mCellCommentInfo.commentNum = 3;
        playing.playLayout.performClick();
        assertNotNull(screen.findViewById(R.id.shortvideo_comment_controller_id));
        assertEquals(3, screen.recommendListAdapter.getCommentController().getVideoController().getCommentCount());
    }

    /** A recommended video as the server sends it: its cells keyed as the feed parser reads them. */
    private static single_feed recommendedVideo(String ugckey) {
        cell_comm comm = new cell_comm();
        comm.ugckey = ugckey;
        comm.appid = 311;
        comm.operatemask = 0xff;
        cell_userinfo user = new cell_userinfo();
        user.user = new s_user();
        user.user.uin = 30000001L;
        cell_video video = new cell_video();
        video.videoid = "vid-" + ugckey;
        video.videourl = "http://v.example/" + ugckey + ".mp4";
        cell_operation operation = new cell_operation();
        operation.busi_param = new HashMap<Integer, String>();
        single_feed feed = new single_feed();
        feed.singlefeed = new HashMap<Integer, byte[]>();
        feed.singlefeed.put(0, comm.toByteArray());
        feed.singlefeed.put(1, user.toByteArray());
        feed.singlefeed.put(7, video.toByteArray());
        feed.singlefeed.put(18, operation.toByteArray());
        return feed;
    }

    /**
     * The server's list reaches the page through the recommend service (as the request engine
     * hands it back), its rows lay out, and a like on the playing row likes that row's video.
     */
    @Test
    public void answeredListLaysOutItsRowsAndTheLikeOnThePlayingRowLikesIt() {
        QzoneVideoRecommendActivity screen = openWithFeed();
        get_video_float_layer_rsp rsp = new get_video_float_layer_rsp();
        rsp.all_videolist_data = new ArrayList<single_feed>();
        rsp.all_videolist_data.add(recommendedVideo("ugc_2"));
        rsp.all_videolist_data.add(recommendedVideo("ugc_3"));
        rsp.hasmore = 1;
        rsp.attach_info = "page-2";
        WnsRequest request = new WnsRequest("asy_photo.getRecommVideoList", new get_video_float_layer_req(), 1,
                FeedRequestManager.getInstance(), screen);
        request.rsp = rsp;
        request.setResponse(new Response(1, 0, null));
        request.getListener().transFinished(request);
        screen.onResult(request.getResponse().getResult());
        // the list lays out its rows (an action area is laid out right of each row's follow button)
        shadowOf(Looper.getMainLooper()).idle();
        // header, the entry video, two recommended videos, footer
        assertEquals(5, screen.recommendListAdapter.getCount());
        assertEquals("ugc_3", screen.recommendListAdapter.getRecommendItem(3).videoInfo.mFeedCommInfo.ugckey);

        VideoRecommendViewHolder playing = screen.recommendListAdapter.currentHolder2;
        playing.coverImage.performClick();
        assertTrue(playing.videoItem.videoInfo.mCellLikeInfo.isLiked);
    }

    /** The server's hot word shows in the layer's search box, and a tap there hands it on to the search page. */
    @Test
    public void searchBoxTapOpensTheSearchPageWithTheServersHotWord() {
        QzoneVideoRecommendActivity screen = openWithFeed();
        get_video_float_layer_rsp rsp = new get_video_float_layer_rsp();
        rsp.all_videolist_data = new ArrayList<single_feed>();
        rsp.all_videolist_data.add(recommendedVideo("ugc_2"));
        rsp.search_bar = new video_floating_layer_search_bar();
        rsp.search_bar.hot_word = "cats";
        rsp.search_bar.hot_word_jump_url = "https://h5.video.example/search";
        WnsRequest request = new WnsRequest("asy_photo.getRecommVideoList", new get_video_float_layer_req(), 1,
                FeedRequestManager.getInstance(), screen);
        request.rsp = rsp;
        request.setResponse(new Response(1, 0, null));
        request.getListener().transFinished(request);
        screen.onResult(request.getResponse().getResult());
        shadowOf(Looper.getMainLooper()).idle();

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
        QzoneVideoRecommendActivity screen = openWithFeed();
        shadowOf(Looper.getMainLooper()).idle();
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
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("关注失败"));
    }

    /** A like on the playing row goes out; the server's refusal (none answers here) shows as a toast. */
    @Test
    public void refusedLikeOnThePlayingRowShowsItsFailure() throws Exception {
        QzoneVideoRecommendActivity screen = openWithFeed();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recommendListAdapter.currentHolder2.coverImage.performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("点赞失败"));
    }

    /** The entry video's author carries a tag for this page (scene 3): its row shows the tag. */
    @Test
    public void authorsTagShowsOnTheRow() {
        YYTag tag = new YYTag();
        tag.content = "Singer";
        tag.scene = 3;
        ArrayList<YYTag> tags = new ArrayList<YYTag>();
        tags.add(tag);
        QzoneVideoRecommendActivity screen = openWithFeed(tags);
        shadowOf(Looper.getMainLooper()).idle();

        VideoRecommendViewHolder entry = screen.recommendListAdapter.currentHolder2;
        VideoYYTagView shown = (VideoYYTagView) entry.middleLayout.findViewById(R.id.video_recommend_tag_view_1);
        assertEquals("Singer", shown.getYyTag().content);
    }

    /** A comment written in the panel for a row's video is sent, and its answer comes back to the page. */
    @Test
    public void commentFromThePanelIsSentForTheRowsVideo() throws Exception {
        QzoneVideoRecommendActivity screen = openWithFeed();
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
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("评论失败"));
    }

    /** Once a page with more to come is answered, scrolling the list to its end asks for the next page. */
    @Test
    public void scrollToTheEndAfterAnAnswerAsksForTheNextPage() throws Exception {
        // the request engine stand-in keeps the list requests sent instead of answering them as not sent
        final List<WnsRequest> sent = Collections.synchronizedList(new ArrayList<WnsRequest>());
        Field engine = RequestManager.class.getDeclaredField("instance");
        engine.setAccessible(true);
        Object previous = engine.get(null);
        engine.set(null, new RequestManager() {
            @Override
            public void sendRequest(Request request) {
                if (request instanceof WnsRequest && "asy_photo.getRecommVideoList".equals(((WnsRequest) request).cmd)) {
                    sent.add((WnsRequest) request);
                }
            }
        });
        try {
            QzoneVideoRecommendActivity screen = openWithFeed();
            get_video_float_layer_rsp rsp = new get_video_float_layer_rsp();
            rsp.all_videolist_data = new ArrayList<single_feed>();
            rsp.all_videolist_data.add(recommendedVideo("ugc_2"));
            rsp.hasmore = 1;
            rsp.attach_info = "page-2";
            WnsRequest first = sent.get(0);
            first.rsp = rsp;
            first.setResponse(new Response(1, 0, null));
            first.getListener().transFinished(first);
            screen.onResult(first.getResponse().getResult());
            shadowOf(Looper.getMainLooper()).idle();

            // the list scrolls to its end and comes to rest there
            screen.recommendListAdapter.listView.smoothScrollBy(10000, 200);
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }

            assertEquals(2, sent.size());
            assertEquals("page-2", ((get_video_float_layer_req) sent.get(1).req).attach_info);
        } finally {
            engine.set(null, previous);
        }
    }
}
