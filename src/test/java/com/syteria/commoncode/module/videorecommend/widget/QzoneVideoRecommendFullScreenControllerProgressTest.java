package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull$MediaPlayerControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The full-screen page's controller bar shows where a playing video is, not its end. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendFullScreenControllerProgressTest {

    @Test
    public void playingVideosProgressFollowsItsPosition() {
        QzoneVideoFullscreenRecommendActivity screen = VideoRecommendFeeds.openFullscreen();
        QzoneVideoRecommendFullScreenVideoView video = QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen);
        QzoneVideoRecommendFullScreenControllerView controller = video.controllerView;
        // the host's player (absent here) is 30 s into a prepared 2-minute video
        controller.setMediaPlayer(new PlayingThirtySecondsIn(video));

        controller.showController();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(250, controller.progressBar.getProgress());
    }

    @Test
    public void controllerHidesAfterADragThePlayerCannotSeek() {
        QzoneVideoFullscreenRecommendActivity screen = VideoRecommendFeeds.openFullscreen();
        QzoneVideoRecommendFullScreenVideoView video = QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen);
        QzoneVideoRecommendFullScreenControllerView controller = video.controllerView;
        // a live-like video: 30 s in, and the player can't seek forward
        controller.setMediaPlayer(new PlayingThirtySecondsIn(video) {
            @Override
            public boolean canSeekForward() {
                return false;
            }
        });
        controller.showController();
        SeekBar bar = (SeekBar) controller.progressBar;

        // the user drags forward and lets go; the bar snaps back
        controller.seekBarListener.onStartTrackingTouch(bar);
        bar.setProgress(500);
        controller.seekBarListener.onStopTrackingTouch(bar);
        // the controller hides after its few seconds, not the hour a drag holds it up for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        assertEquals(View.INVISIBLE, controller.getVisibility());
    }

    /** The host's player (absent here), 30 s into a prepared 2-minute video. */
    private static class PlayingThirtySecondsIn extends FeedAutoVideoFull$MediaPlayerControl {
        PlayingThirtySecondsIn(QzoneVideoRecommendFullScreenVideoView video) {
            super(video);
        }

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
    }
}
