package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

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
        BusinessFeedData feed = VideoRecommendFeeds.row("ugc_1");
        feed.cellFeedCommInfo.curlikekey = "like_1";
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneVideoRecommendActivity screen = VideoRecommendFeeds.open(feed);
            QzoneVideoRecommendVideoView video = screen.recommendListAdapter.currentHolder2.videoView;

            ((View) ReflectionHelpers.getField(video, "likeButton")).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            QZoneTask task = service.tasks.poll(10, TimeUnit.SECONDS);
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
