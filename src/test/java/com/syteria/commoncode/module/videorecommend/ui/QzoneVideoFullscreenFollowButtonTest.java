package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.common.requestengine.response.Response;

import java.util.ArrayList;
import java.util.HashMap;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_operation;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.cell_video;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;
import NS_MOBILE_VIDEO.get_video_float_layer_req;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FeedRequestManager;

/**
 * The full-screen video's follow button: the follow it sends answers to the page, which shows
 * the answer's state on the button.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoFullscreenFollowButtonTest {

    @Test
    public void followButtonAnswerReachesThePage() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        ReflectionHelpers.setStaticField(QzoneVideoFullscreenRecommendActivity.class, "lastClickTime", 0L);
        QzoneVideoFullscreenRecommendActivity.launch(from, 1, feed, 0L, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        QzoneVideoFullscreenRecommendActivity screen = Robolectric.buildActivity(QzoneVideoFullscreenRecommendActivity.class, intent).setup().get();

        // the server's list, led by the entry video by another user
        cell_comm comm = new cell_comm();
        comm.ugckey = "ugc_1";
        comm.feedskey = "feed_1";
        cell_userinfo user = new cell_userinfo();
        user.user = new s_user();
        user.user.uin = 30000001L;
        cell_video video = new cell_video();
        video.videoid = "vid-1";
        video.videourl = "/sdcard/ugc_1.mp4";
        single_feed entry = new single_feed();
        entry.singlefeed = new HashMap<Integer, byte[]>();
        entry.singlefeed.put(0, comm.toByteArray());
        entry.singlefeed.put(1, user.toByteArray());
        entry.singlefeed.put(7, video.toByteArray());
        cell_operation operation = new cell_operation();
        operation.busi_param = new HashMap<Integer, String>();
        entry.singlefeed.put(18, operation.toByteArray());
        get_video_float_layer_rsp rsp = new get_video_float_layer_rsp();
        rsp.all_videolist_data = new ArrayList<single_feed>();
        rsp.all_videolist_data.add(entry);
        WnsRequest request = new WnsRequest("asy_photo.getRecommVideoList", new get_video_float_layer_req(), 1,
                FeedRequestManager.getInstance(), screen);
        request.rsp = rsp;
        request.setResponse(new Response(1, 0, null));
        request.getListener().transFinished(request);
        screen.onResult(request.getResponse().getResult());
        // the flag that shows the follow button (the stand-in struct carries no feed attributes)
        ((VideoRecommendInfo) QzoneVideoFullscreenRecommendActivity.getRecommendList(screen).get(0)).mFeedCommInfo.feedsAttr = 0x4000000;
        QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen).refreshActionButton();
        shadowOf(Looper.getMainLooper()).idle();
        Button follow = ReflectionHelpers.getField(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen), "actionButton");
        assertEquals("关注", String.valueOf(follow.getText()));

        // no server here: the follow goes out and its failed answer comes back to the page
        follow.performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("关注失败"));

        // a follow that succeeded shows on the button
        QZoneResult answer = new QZoneResult(1000112);
        answer.setSucceed(true);
        answer.getBundle().putLong("uin", 30000001L);
        answer.getBundle().putBoolean("isFollow", true);
        answer.getBundle().putInt("position", 0);
        answer.sendToHandler(screen.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已关注", String.valueOf(follow.getText()));
    }
}
