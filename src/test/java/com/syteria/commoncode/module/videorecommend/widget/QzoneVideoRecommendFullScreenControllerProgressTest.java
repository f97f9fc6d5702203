package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull$MediaPlayerControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The full-screen page's controller bar shows where a playing video is, not its end. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendFullScreenControllerProgressTest {

    @Test
    public void playingVideosProgressFollowsItsPosition() {
        QzoneVideoFullscreenRecommendActivity screen = VideoRecommendFeeds.openFullscreen();
        QzoneVideoRecommendFullScreenVideoView video = QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen);
        QzoneVideoRecommendFullScreenControllerView controller = video.controllerView;
        // the host's player (absent here) is 30 s into a prepared 2-minute video
        controller.setMediaPlayer(new FeedAutoVideoFull$MediaPlayerControl(video) {
            @Override
            public boolean isPrepared() {
                return true;
            }

            @Override
            public int getCurrentPosition() {
                return 30000;
            }

            @Override
            public int getDuration() {
                return 120000;
            }
        });

        controller.showController();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(250, controller.progressBar.getProgress());
    }
}
