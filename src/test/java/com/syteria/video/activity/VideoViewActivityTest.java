package com.syteria.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class VideoViewActivityTest {

    // The extras PhotoEventLinearLayout and the photo-group grid send for a local video.
    private static Intent localVideo(String path, long start, long end) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class);
        intent.putExtra("video_type", 1);
        intent.putExtra("video_source_path", path);
        intent.putExtra("start_time", start);
        intent.putExtra("end_time", end);
        return intent;
    }

    private static VideoView videoOf(VideoViewActivity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return (VideoView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void playsTheLocalFileFromItsStart() {
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class,
                localVideo("/sdcard/DCIM/clip.mp4", 0L, 0L)).setup().get();
        VideoView view = videoOf(activity);
        ShadowVideoView video = shadowOf(view);
        assertEquals("/sdcard/DCIM/clip.mp4", video.getVideoPath());

        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(0, view.getCurrentPosition());
    }

    @Test
    public void playsOnlyTheTrimmedRange() {
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class,
                localVideo("/sdcard/DCIM/clip.mp4", 1500L, 3000L)).setup().get();
        VideoView view = videoOf(activity);
        ShadowVideoView video = shadowOf(view);
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(1500, view.getCurrentPosition());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Reaching the end time pauses playback.
        view.seekTo(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    }

    @Test
    public void closesWithoutAPathOrOnAPlaybackError() {
        Intent noPath = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class);
        assertTrue(Robolectric.buildActivity(VideoViewActivity.class, noPath).setup().get().isFinishing());

        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class,
                localVideo("/sdcard/DCIM/broken.mp4", 0L, 0L)).setup().get();
        assertTrue(shadowOf(videoOf(activity)).getOnErrorListener().onError(null, 1, 0));
        assertTrue(activity.isFinishing());
    }
}
