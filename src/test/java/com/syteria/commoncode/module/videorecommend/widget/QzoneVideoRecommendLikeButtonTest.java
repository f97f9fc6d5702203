package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellIdInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ClickThrottle;
import unnamed.VideoDepthController;

/** The like button over the recommend layer's playing video. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendLikeButtonTest {

    /** Keeps the tasks the write service runs instead of answering them. */
    private static class KeptTasks extends QZoneWriteOperationService {
        final BlockingQueue<QZoneTask> tasks = new LinkedBlockingQueue<QZoneTask>();

        @Override
        public void onTaskResponse(QZoneTask task) {
            tasks.add(task);
        }
    }

    /** A tap sends the like of the video's feed, and no share menu comes up. */
    @Test
    public void likeButtonSendsTheLike() throws Exception {
        VideoDepthController.resetDepth();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellFeedCommInfo.curlikekey = "like_1";
        feed.cellIdInfo = new CellIdInfo();
        feed.cellIdInfo.cellId = "cell_1";
        feed.cellCommentInfo = new CellCommentInfo();
        feed.getCellUserInfo().user = new User();
        feed.getCellUserInfo().user.uin = 20000001L;
        feed.cellOperationInfo = new CellOperationInfo();
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);
            QzoneVideoRecommendActivity screen = Robolectric.buildActivity(QzoneVideoRecommendActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            QzoneVideoRecommendVideoView video = screen.recommendListAdapter.currentHolder2.videoView;

            ((View) ReflectionHelpers.getField(video, "likeButton")).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            QZoneTask task = service.tasks.poll(5, TimeUnit.SECONDS);
            assertEquals("like", task.mRequest.getRequestCmd());
            Map<String, Object> sent = ReflectionHelpers.getField(task.mRequest, "parameters");
            assertEquals("like_1", sent.get("curlikekey"));
            assertEquals("ugc_1", sent.get("ugckey"));
            assertFalse(screen.isPopupShowing());
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }
}
