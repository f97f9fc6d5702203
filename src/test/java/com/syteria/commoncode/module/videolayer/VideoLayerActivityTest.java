package com.syteria.commoncode.module.videolayer;

import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.answer;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.list;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syteria.common.WorkerLoopers;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.commoncode.module.videolayer.view.TianTaiVideoView;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import unnamed.VideoLayerHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import NS_MOBILE_VIDEO.get_video_float_layer_req;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import unnamed.FeedActionUtil;
import unnamed.WnsRequests;
import unnamed.VideoEntranceHelper;
import unnamed.VideoLayerDataManager;
import unnamed.VideoLayerItemView;
import unnamed.VideoRecommendItem;

/**
 * The swipeable video layer, opened as VideoEntranceHelper opens it: on the videos a page hands
 * over, or on none, when it asks the server for the videos itself.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLayerActivityTest {
    /** The list requests the layer sends; the request engine stand-in keeps them instead of answering. */
    private WnsRequests requests;
    private List<WnsRequest> sent;
    /** The layers the test opened. */
    private static final List<VideoLayerActivity> opened = new ArrayList<VideoLayerActivity>();

    @Before
    public void keepRequests() throws Exception {
        requests = new WnsRequests("asy_photo.getVideoDiscoverSquare");
        sent = requests.sent();
        // a layer opened by a test just before would count as a rapid second tap, and the videos it
        // was handed stay until it is destroyed
        ReflectionHelpers.setStaticField(VideoEntranceHelper.class, "lastClickTime", 0L);
        VideoLayerDataManager.currentVideoList = null;
        // the feed another screen's comment left for its answer
        FeedActionUtil.cache.remove("activity_result_ahare_to_qzone_key");
    }

    @After
    public void restore() throws Exception {
        requests.restore();
        // The pages' play retries wait on the shared worker; reset pages drop them, so none plays
        // a layer of this test while a later one runs, and the video playing stops here.
        for (VideoLayerActivity layer : opened) {
            VideoLayerAdapter adapter = (VideoLayerAdapter) pager(layer).getAdapter();
            for (int slot = 0; slot < 4; slot++) {
                VideoLayerHolder holder = adapter.getPageSlot(slot);
                if (holder != null && holder.videoLayerDelegate != null) {
                    holder.videoLayerDelegate.reset();
                }
            }
        }
        opened.clear();
        BaseVideoManager.getFeedVideoManager().stop();
    }

    /** A video under the key, with its own id and a cover. */
    private static VideoRecommendInfo video(String ugckey) {
        BusinessFeedData feed = row(ugckey);
        feed.cellVideoInfo.videoId = "v-" + ugckey;
        feed.cellVideoInfo.coverUrl = new PictureUrl();
        feed.cellVideoInfo.coverUrl.url = "/sdcard/" + ugckey + ".jpg";
        return VideoRecommendInfo.convertFromBusinessFeedData(feed);
    }

    /** The layer a page opens through VideoEntranceHelper (mode 8), its pages bound. */
    private static VideoLayerActivity open(ArrayList videos, int position) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VideoEntranceHelper.openVideoLayerForMode(from, 8, 0, videos, position, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        VideoLayerActivity layer = Robolectric.buildActivity(VideoLayerActivity.class, started).setup().get();
        opened.add(layer);
        idle();
        return layer;
    }

    /** Pages bind their items on the common worker thread and show them on the main thread. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewPager pager(VideoLayerActivity layer) {
        return layer.videoLayerFragment.getViewPager();
    }

    /** The page on screen. */
    private static VideoLayerItemView current(VideoLayerActivity layer) {
        ViewPager pager = pager(layer);
        return ((VideoLayerAdapter) pager.getAdapter()).getPageSlot(pager.getCurrentItem()).videoLayerDelegate;
    }

    @Test
    public void opensOnTheHandedVideosAtTheTappedOne() {
        ArrayList videos = new ArrayList();
        videos.add(video("ugc_1"));
        videos.add(video("ugc_2"));
        videos.add(video("ugc_3"));

        VideoLayerActivity layer = open(videos, 1);

        assertEquals(3, pager(layer).getAdapter().getCount());
        assertEquals(1, pager(layer).getCurrentItem());
        // the page on screen holds the tapped video
        assertEquals("v-ugc_2", current(layer).getControllerA().videoView.getVideoPlayInfo().getVideoId());
        assertEquals(1, current(layer).getIndex());
    }

    @Test
    public void playsTheVideoOnScreen() {
        ArrayList videos = new ArrayList();
        videos.add(video("ugc_1"));
        VideoRecommendInfo tapped = video("ugc_2");
        tapped.mCellVideoInfo.isAutoPlay = true;
        videos.add(tapped);

        VideoLayerActivity layer = open(videos, 1);
        // the page asks again each half second until its view is ready to play
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        idle();

        // the player is handed the view of the page on screen
        assertTrue(BaseVideoManager.getFeedVideoManager().isPlaying(current(layer).getControllerA().videoView));
    }

    @Test
    public void swipingBackPlaysThatVideoAgain() {
        ArrayList videos = new ArrayList();
        for (int i = 1; i <= 2; i++) {
            VideoRecommendInfo video = video("ugc_" + i);
            video.mCellVideoInfo.isAutoPlay = true;
            videos.add(video);
        }
        VideoLayerActivity layer = open(videos, 0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        idle();
        TianTaiVideoView first = current(layer).getControllerA().videoView;
        pager(layer).setCurrentItem(1);
        idle();
        assertTrue(BaseVideoManager.getFeedVideoManager().isPlaying(current(layer).getControllerA().videoView));

        pager(layer).setCurrentItem(0);
        idle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        idle();

        // the first page's view, let go of when the second played, is handed to the player again
        assertTrue(BaseVideoManager.getFeedVideoManager().isPlaying(first));
    }

    /** Writing a comment pauses the video on screen; the comment panel's return plays it on. */
    @Test
    public void commentPausesTheVideoAndTheReturnResumesIt() {
        ArrayList videos = new ArrayList();
        VideoRecommendInfo tapped = video("ugc_1");
        tapped.mCellVideoInfo.isAutoPlay = true;
        videos.add(tapped);
        VideoLayerActivity layer = open(videos, 0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        idle();
        TianTaiVideoView playing = current(layer).getControllerA().videoView;

        assertTrue(current(layer).getControllerB().getView().findViewById(0x7f0b1256).performClick());
        idle();
        assertEquals(5, playing.getState());

        ShadowActivity.IntentForResult panel = shadowOf(layer).getNextStartedActivityForResult();
        while (panel != null && panel.requestCode != 20121207) {
            panel = shadowOf(layer).getNextStartedActivityForResult();
        }
        shadowOf(layer).receiveResult(panel.intent, Activity.RESULT_CANCELED, null);
        idle();

        assertTrue(BaseVideoManager.getFeedVideoManager().isPlaying(playing));
        assertTrue(playing.getState() != 5);
    }

    @Test
    public void opensWithoutVideosAsksForThemAndShowsTheAnswer() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VideoEntranceHelper.openVideoLayer(from);
        VideoLayerActivity layer = Robolectric.buildActivity(VideoLayerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();

        assertEquals(1, sent.size());
        get_video_float_layer_req req = (get_video_float_layer_req) sent.get(0).req;
        assertEquals(311, req.appid);
        assertEquals(8, req.scene);
        assertNull(req.attach_info);
        assertEquals(0, pager(layer).getAdapter().getCount());

        answer(sent.get(0).getCallback(), sent.get(0), list("ugc_1", "ugc_2"));
        idle();

        assertEquals(2, pager(layer).getAdapter().getCount());
        assertEquals("ugc_1", VideoRecommendItem.extractVideoInfo(current(layer).getData()).getUgcKey());
    }

    /** A layer the system recreates (a turn of the screen) keeps working on the fragment it restores. */
    @Test
    public void aRecreatedLayerAsksForItsVideosAgainAndShowsThem() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VideoEntranceHelper.openVideoLayer(from);
        ActivityController<VideoLayerActivity> controller =
                Robolectric.buildActivity(VideoLayerActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        idle();

        controller.recreate();
        idle();

        assertEquals(2, sent.size());
        answer(sent.get(1).getCallback(), sent.get(1), list("ugc_1", "ugc_2"));
        idle();
        assertEquals(2, pager(controller.get()).getAdapter().getCount());
    }

    @Test
    public void swipingToTheLastVideosAsksForTheNextPage() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VideoEntranceHelper.openVideoLayer(from);
        VideoLayerActivity layer = Robolectric.buildActivity(VideoLayerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        get_video_float_layer_rsp rsp = list("ugc_1", "ugc_2", "ugc_3");
        rsp.hasmore = 1;
        rsp.attach_info = "page-2";
        answer(sent.get(0).getCallback(), sent.get(0), rsp);
        idle();

        pager(layer).setCurrentItem(1);
        idle();

        assertEquals(2, sent.size());
        assertEquals("page-2", ((get_video_float_layer_req) sent.get(1).req).attach_info);
        answer(sent.get(1).getCallback(), sent.get(1), list("ugc_4"));
        idle();
        assertEquals(4, pager(layer).getAdapter().getCount());
    }

    @Test
    public void tappingTheAuthorIconClosesTheLayer() {
        ArrayList videos = new ArrayList();
        videos.add(video("ugc_1"));
        VideoLayerActivity layer = open(videos, 0);

        View icon = current(layer).getControllerC().getView().findViewById(0x7f0b16f8);
        assertTrue(icon.performClick());
        idle();

        assertTrue(layer.isFinishing());
    }

    @Test
    public void tappingLikeCountsTheLikeAndSendsIt() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            VideoRecommendInfo liked = video("ugc_1");
            liked.mCellLikeInfo = new CellLikeInfo();
            liked.mCellLikeInfo.likeNum = 4;
            ArrayList videos = new ArrayList();
            videos.add(liked);
            VideoLayerActivity layer = open(videos, 0);

            View page = current(layer).getControllerB().getView();
            assertTrue(page.findViewById(0x7f0b1257).performClick());
            idle();

            assertEquals("5", ((TextView) page.findViewById(0x7f0b1258)).getText().toString());
            QZoneTask task = requests.take("like");
            Map<String, Object> sent = ReflectionHelpers.getField(task.mRequest, "parameters");
            assertEquals("ugc_1", sent.get("ugckey"));
        } finally {
            requests.restore();
        }
    }

    /** The word that opens the comment panel says so, not "share". */
    @Test
    public void theCommentPanelsWordSaysWriteComment() {
        ArrayList videos = new ArrayList();
        videos.add(video("ugc_1"));
        VideoLayerActivity layer = open(videos, 0);

        View word = current(layer).getControllerB().getView().findViewById(0x7f0b1256);
        assertEquals("写评论", ((TextView) word).getText().toString());
    }

    @Test
    public void tappingCommentOpensTheReplyPanelOverTheVideo() {
        ArrayList videos = new ArrayList();
        videos.add(video("ugc_1"));
        VideoLayerActivity layer = open(videos, 0);

        assertTrue(current(layer).getControllerB().getView().findViewById(0x7f0b1259).performClick());
        idle();

        View panel = layer.findViewById(0x7f0b0185);
        assertNotNull(panel);
        assertTrue(panel.isShown());
    }

    @Test
    public void tappingFollowFollowsTheAuthor() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            Button follow = tapFollowOn(video("ugc_1"));

            assertEquals("已关注", follow.getText().toString());
            QZoneTask task = requests.take("follow");
            Map<String, Object> sent = ReflectionHelpers.getField(task.mRequest, "parameters");
            assertEquals(20000001L, sent.get("uin"));
            assertEquals(true, sent.get("isFollow"));
        } finally {
            requests.restore();
        }
    }

    /** A video whose author cell is missing still shows the follow button; a tap on it sends nothing. */
    @Test
    public void tappingFollowOnAVideoWithoutItsAuthorSendsNothing() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            VideoRecommendInfo anonymous = video("ugc_1");
            anonymous.mCellUserInfo = null;
            tapFollowOn(anonymous);

            assertEquals(0, requests.sent(Object.class).size());
        } finally {
            requests.restore();
        }
    }

    /** Opens the layer on one video that offers the follow button, which shows, and taps it. */
    private static Button tapFollowOn(VideoRecommendInfo video) {
        video.mFeedCommInfo.needShowFollowBtn = true;
        ArrayList videos = new ArrayList();
        videos.add(video);
        VideoLayerActivity layer = open(videos, 0);
        Button follow = (Button) current(layer).getControllerC().getView().findViewById(0x7f0b1267);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertTrue(follow.performClick());
        idle();
        return follow;
    }

    @Test
    public void tappingTheAuthorsNameOpensTheirHome() {
        ArrayList videos = new ArrayList();
        videos.add(video("ugc_1"));
        VideoLayerActivity layer = open(videos, 0);
        // past what the layer started while opening
        while (shadowOf(layer).getNextStartedActivity() != null) {
        }

        assertTrue(current(layer).getControllerC().getView().findViewById(0x7f0b16fa).performClick());
        idle();

        Intent home = shadowOf(layer).getNextStartedActivity();
        assertEquals("com.syteria.homepage.ui.activity.QZoneUserHomeActivity", home.getComponent().getClassName());
        assertEquals(20000001L, home.getLongExtra("qqid", 0L));
    }

    @Test
    public void tappingMoreOpensTheVideosDetail() {
        ArrayList videos = new ArrayList();
        videos.add(video("ugc_1"));
        VideoLayerActivity layer = open(videos, 0);
        // past what the layer started while opening
        while (shadowOf(layer).getNextStartedActivity() != null) {
        }

        assertTrue(current(layer).getControllerC().getView().findViewById(0x7f0b16fc).performClick());
        idle();

        Intent detail = shadowOf(layer).getNextStartedActivity();
        assertEquals("com.syteria.detail.ui.activity.QzoneDetailActivity", detail.getComponent().getClassName());
        assertEquals("cell_1", detail.getStringExtra("cellid"));
    }

    @Test
    public void writingACommentSendsIt() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            ArrayList videos = new ArrayList();
            videos.add(video("ugc_1"));
            VideoLayerActivity layer = open(videos, 0);

            assertTrue(current(layer).getControllerB().getView().findViewById(0x7f0b1256).performClick());
            idle();
            ShadowActivity.IntentForResult panel = shadowOf(layer).getNextStartedActivityForResult();
            while (panel != null && panel.requestCode != 20121207) {
                panel = shadowOf(layer).getNextStartedActivityForResult();
            }
            assertNotNull(panel);

            Intent written = new Intent();
            written.putExtra("contentIntentKey", "nice video");
            shadowOf(layer).receiveResult(panel.intent, Activity.RESULT_OK, written);
            idle();

            QZoneTask task = requests.take("addComment");
            Map<String, Object> sent = ReflectionHelpers.getField(task.mRequest, "parameters");
            assertEquals("nice video", sent.get("content"));
            assertEquals("ugc_1", sent.get("ugckey"));
            task.complete(0, null);
            idle();
            // the answer comes back to the layer
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        } finally {
            requests.restore();
        }
    }
}
