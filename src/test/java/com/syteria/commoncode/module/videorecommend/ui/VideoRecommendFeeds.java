package com.syteria.commoncode.module.videorecommend.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.common.requestengine.response.Response;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellIdInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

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

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ClickThrottle;
import unnamed.FeedRequestManager;
import unnamed.VideoDepthController;

/**
 * The feed video the recommend-layer tests hand on, the layers opened on it as the feed pages open
 * them, and the server's list of videos answered to them.
 */
public class VideoRecommendFeeds {

    /** A feed video (v_1) under the key. */
    public static BusinessFeedData video(String ugckey) {
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = ugckey;
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        return feed;
    }

    /** The same with the cells a row of the layer shows: cell id, comments, author, operations. */
    public static BusinessFeedData row(String ugckey) {
        BusinessFeedData feed = video(ugckey);
        feed.cellIdInfo = new CellIdInfo();
        feed.cellIdInfo.cellId = "cell_1";
        feed.cellCommentInfo = new CellCommentInfo();
        feed.getCellUserInfo().user = new User();
        feed.getCellUserInfo().user.uin = 20000001L;
        feed.cellOperationInfo = new CellOperationInfo();
        return feed;
    }

    /** The intent a feed page starts the recommend layer with for the feed (mode 1, as the feed's video helper). */
    public static Intent start(BusinessFeedData feed) {
        // layers earlier tests left open count toward the five-deep limit, and a layer opened (or a row
        // tapped) just before would count as a rapid second tap
        VideoDepthController.resetDepth();
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The recommend layer opened on the feed, its rows laid out. */
    public static QzoneVideoRecommendActivity open(BusinessFeedData feed) {
        QzoneVideoRecommendActivity layer = Robolectric.buildActivity(QzoneVideoRecommendActivity.class, start(feed)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return layer;
    }

    /** The intent a feed page starts the full-screen recommend page with for video("ugc_1") (mode 1). */
    public static Intent startFullscreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // a page another test opened just before would count as a double tap
        ReflectionHelpers.setStaticField(QzoneVideoFullscreenRecommendActivity.class, "lastClickTime", 0L);
        QzoneVideoFullscreenRecommendActivity.launch(from, 1, video("ugc_1"), 0L, null);
        return shadowOf(from).getNextStartedActivity();
    }

    public static QzoneVideoFullscreenRecommendActivity openFullscreen() {
        return Robolectric.buildActivity(QzoneVideoFullscreenRecommendActivity.class, startFullscreen()).setup().get();
    }

    /** A video of another user's as the server lists it: its cells keyed as the feed parser reads them. */
    private static single_feed listed(String ugckey) {
        cell_comm comm = new cell_comm();
        comm.ugckey = ugckey;
        comm.appid = 311;
        comm.operatemask = 0xff;
        cell_userinfo user = new cell_userinfo();
        user.user = new s_user();
        user.user.uin = 30000001L;
        cell_video video = new cell_video();
        video.videoid = "vid-" + ugckey;
        video.videourl = "/sdcard/" + ugckey + ".mp4";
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

    /** The server's list of the videos under the keys. */
    public static get_video_float_layer_rsp list(String... ugckeys) {
        get_video_float_layer_rsp rsp = new get_video_float_layer_rsp();
        rsp.all_videolist_data = new ArrayList<single_feed>();
        for (String ugckey : ugckeys) {
            rsp.all_videolist_data.add(listed(ugckey));
        }
        return rsp;
    }

    /** Answers the page's list request with the list, as the request engine hands it back. */
    public static void answer(QZoneServiceCallback page, get_video_float_layer_rsp rsp) {
        answer(page, new WnsRequest("asy_photo.getRecommVideoList", new get_video_float_layer_req(), 1,
                FeedRequestManager.getInstance(), page), rsp);
    }

    public static void answer(QZoneServiceCallback page, WnsRequest request, get_video_float_layer_rsp rsp) {
        request.rsp = rsp;
        request.setResponse(new Response(1, 0, null));
        request.getListener().transFinished(request);
        page.onResult(request.getResponse().getResult());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toast the page shows once the request it sent comes back (no server answers here). */
    public static String toast() throws InterruptedException {
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
