package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.common.requestengine.response.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.util.ReflectionHelpers;

import unnamed.FeedRequestManager;

/** The full-screen recommend page's description line under the video. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoFullscreenDescriptionTapTest {

    /** Keeps the tasks the write service runs instead of answering them. */
    private static class KeptTasks extends QZoneWriteOperationService {
        final BlockingQueue<QZoneTask> tasks = new LinkedBlockingQueue<QZoneTask>();

        @Override
        public void onTaskResponse(QZoneTask task) {
            tasks.add(task);
        }
    }

    /** A tap opens the video's feed detail page and sends no like. */
    @Test
    public void descriptionTapOpensTheDetailAndSendsNoLike() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        ReflectionHelpers.setStaticField(QzoneVideoFullscreenRecommendActivity.class, "lastClickTime", 0L);
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneVideoFullscreenRecommendActivity.launch(from, 1, feed, 0L, null);
            Intent intent = shadowOf(from).getNextStartedActivity();
            QzoneVideoFullscreenRecommendActivity screen = Robolectric.buildActivity(QzoneVideoFullscreenRecommendActivity.class, intent).setup().get();
            // the server's list, led by the entry video
            cell_comm comm = new cell_comm();
            comm.ugckey = "ugc_1";
            cell_userinfo user = new cell_userinfo();
            user.user = new s_user();
            user.user.uin = 30000001L;
            cell_video cellVideo = new cell_video();
            cellVideo.videoid = "vid-1";
            cellVideo.videourl = "/sdcard/ugc_1.mp4";
            single_feed entry = new single_feed();
            entry.singlefeed = new HashMap<Integer, byte[]>();
            entry.singlefeed.put(0, comm.toByteArray());
            entry.singlefeed.put(1, user.toByteArray());
            entry.singlefeed.put(7, cellVideo.toByteArray());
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
            shadowOf(Looper.getMainLooper()).idle();
            Object video = QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen);

            ((View) ReflectionHelpers.getField(video, "descriptionView")).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
            assertNull(service.tasks.poll(2, TimeUnit.SECONDS));
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }
}
