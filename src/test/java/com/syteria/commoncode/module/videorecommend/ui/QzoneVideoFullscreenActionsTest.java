package com.syteria.commoncode.module.videorecommend.ui;

import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.answer;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.list;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.openFullscreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import unnamed.ActionPanelItem;
import unnamed.VideoDataOperationHelper;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The buttons over the full-screen recommend page's playing video (its list answered by the server). */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoFullscreenActionsTest {

    /** Keeps the tasks the write service runs instead of answering them. */
    private static class KeptTasks extends QZoneWriteOperationService {
        final BlockingQueue<QZoneTask> tasks = new LinkedBlockingQueue<QZoneTask>();

        @Override
        public void onTaskResponse(QZoneTask task) {
            tasks.add(task);
        }
    }

    /** The forward button forwards the playing video as it is (the server allows it). */
    @Test
    public void forwardButtonForwardsThePlayingVideo() throws Exception {
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        try {
            QzoneVideoFullscreenRecommendActivity screen = openFullscreen();
            answer(screen, list("ugc_1", "ugc_2"));
            ((View) ReflectionHelpers.getField(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen), "moreButton")).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            QZoneTask task = service.tasks.poll(10, TimeUnit.SECONDS);
            assertEquals("forward", task.mRequest.getRequestCmd());
            Map<String, Object> sent = ReflectionHelpers.getField(task.mRequest, "parameters");
            assertEquals("ugc_1", sent.get("ugckey"));
            assertEquals(1, sent.get("type"));
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /** A tap on the author's avatar opens the author's home page. */
    @Test
    public void avatarOpensTheAuthorsHomePage() {
        QzoneVideoFullscreenRecommendActivity screen = openFullscreen();
        answer(screen, list("ugc_1"));
        ((View) ReflectionHelpers.getField(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen), "shareIcon")).performClick();

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(QZoneUserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(30000001L, home.getLongExtra("qqid", 0L));
    }

    /** On a phone without WeChat the share menu leaves out its WeChat entries, though the video may be shared. */
    @Test
    public void shareMenuLeavesOutWeChatWhenItIsNotInstalled() {
        QzoneVideoFullscreenRecommendActivity screen = openFullscreen();
        answer(screen, list("ugc_1"));
        VideoDataOperationHelper playing = ReflectionHelpers.getField(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen), "dataHelper");
        playing.getData().videoInfo.mFeedCommInfo.operatemask |= 1 << 13;
        playing.notifyShareClick();

        Map<Integer, ActionPanelItem> items = ReflectionHelpers.getField(screen, "itemMap");
        assertEquals(View.GONE, items.get(2).getState());
        assertEquals(View.GONE, items.get(3).getState());
    }
}
