package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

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
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneVideoFullscreenRecommendActivity screen = VideoRecommendFeeds.openFullscreen();
            // the server's list, led by the entry video
            VideoRecommendFeeds.answer(screen, VideoRecommendFeeds.list("ugc_1"));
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
