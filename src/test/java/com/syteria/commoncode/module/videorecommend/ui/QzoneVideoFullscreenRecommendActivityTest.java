package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;

import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.common.requestengine.response.Response;

import java.util.ArrayList;
import java.util.HashMap;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_video;
import NS_MOBILE_FEEDS.single_feed;
import NS_MOBILE_VIDEO.get_video_float_layer_req;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import unnamed.FeedRequestManager;

/**
 * A feed's video opened full screen (mode 1): the screen comes up with the feed as its one item.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoFullscreenRecommendActivityTest {

    private static QzoneVideoFullscreenRecommendActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        // a page another test opened just before would count as a double tap
        ReflectionHelpers.setStaticField(QzoneVideoFullscreenRecommendActivity.class, "lastClickTime", 0L);
        QzoneVideoFullscreenRecommendActivity.launch(from, 1, feed, 0L, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(1, intent.getIntExtra("mode", 0));
        return Robolectric.buildActivity(QzoneVideoFullscreenRecommendActivity.class, intent).setup().get();
    }

    @Test
    public void launchWithAFeedOpensTheFullScreenPlayer() {
        QzoneVideoFullscreenRecommendActivity screen = open();
        assertFalse(screen.isFinishing());
        assertEquals(1, QzoneVideoFullscreenRecommendActivity.getRecommendList(screen).size());
        assertNotNull(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen));
    }

    /**
     * Once the server's list (led by the entry video) reaches the page, the comment written in the
     * panel for the playing video is sent, and its answer comes back to the page; backing out of
     * the panel first leaves the page as it was.
     */
    @Test
    public void commentFromThePanelIsSentForThePlayingVideo() throws Exception {
        QzoneVideoFullscreenRecommendActivity screen = open();
        get_video_float_layer_rsp rsp = new get_video_float_layer_rsp();
        rsp.all_videolist_data = new ArrayList<single_feed>();
        rsp.all_videolist_data.add(video("ugc_1"));
        WnsRequest request = new WnsRequest("asy_photo.getRecommVideoList", new get_video_float_layer_req(), 1,
                FeedRequestManager.getInstance(), screen);
        request.rsp = rsp;
        request.setResponse(new Response(1, 0, null));
        request.getListener().transFinished(request);
        screen.onResult(request.getResponse().getResult());
        shadowOf(Looper.getMainLooper()).idle();
        View comment = ReflectionHelpers.getField(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen), "shareCountView");
        comment.performClick();
        // the page's own launch is recorded too; the comment panel is the one asked with 20121207
        ShadowActivity.IntentForResult panel = shadowOf(screen).getNextStartedActivityForResult();
        while (panel != null && panel.requestCode != 20121207) {
            panel = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(panel);
        // backing out of the panel hands no data back; the page stays on the video
        shadowOf(screen).receiveResult(panel.intent, Activity.RESULT_CANCELED, null);
        assertFalse(screen.isFinishing());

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

    private static single_feed video(String ugckey) throws Exception {
        cell_comm comm = new cell_comm();
        comm.ugckey = ugckey;
        cell_video video = new cell_video();
        video.videoid = "vid-" + ugckey;
        video.videourl = "/sdcard/" + ugckey + ".mp4";
        single_feed entry = new single_feed();
        entry.singlefeed = new HashMap<Integer, byte[]>();
        entry.singlefeed.put(0, comm.toByteArray());
        entry.singlefeed.put(7, video.toByteArray());
        return entry;
    }

    /** Once the server's list reaches the page, a swipe up over the video moves on to the next one. */
    @Test
    public void swipeUpAfterTheAnswerShowsTheNextVideo() throws Exception {
        QzoneVideoFullscreenRecommendActivity screen = open();
        get_video_float_layer_rsp rsp = new get_video_float_layer_rsp();
        rsp.all_videolist_data = new ArrayList<single_feed>();
        rsp.all_videolist_data.add(video("ugc_1"));
        rsp.all_videolist_data.add(video("ugc_2"));
        WnsRequest request = new WnsRequest("asy_photo.getRecommVideoList", new get_video_float_layer_req(), 1,
                FeedRequestManager.getInstance(), screen);
        request.rsp = rsp;
        request.setResponse(new Response(1, 0, null));
        request.getListener().transFinished(request);
        screen.onResult(request.getResponse().getResult());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, QzoneVideoFullscreenRecommendActivity.getRecommendList(screen).size());

        View surface = ((FeedAutoVideoFull) QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen)).operationContainer;
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 900, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 200, 0));
        assertEquals(1, QzoneVideoFullscreenRecommendActivity.getCurrentIndex(screen));
    }
}
