package com.tencent.mobileqq.qzoneplayer.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The full-screen video's play/pause control: play and pause are told to the screen's listener, a
 * seek made while the user had paused leaves the video paused, a seek while playing buffers, and
 * the player's end message marks the video completed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedAutoVideoFullMediaPlayerControlTest {

    private final List<String> events = new ArrayList<String>();

    @After
    public void tearDown() {
        BaseVideoManager.getFeedVideoManager().stop();
    }

    private FeedAutoVideoFull playingVideo() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(screen);
        FeedAutoVideoFull video = new FeedAutoVideoFull(screen);
        container.addView(video);
        VideoPlayInfo info = new VideoPlayInfo();
        info.videoId = "v-full";
        info.coverUrl = new PictureUrl();
        HashMap<Integer, SegmentVideoInfo$StreamInfo> streams = new HashMap<Integer, SegmentVideoInfo$StreamInfo>();
        streams.put(0, new SegmentVideoInfo$StreamInfo("http://v.example/full.mp4", 10));
        info.segmentVideoInfo = new SegmentVideoInfo();
        info.segmentVideoInfo.setStreams(streams);
        video.setVideoPlayInfo(info);
        video.setOnControllerEventListener((VideoControllerView$OnControllerEventListener) Proxy.newProxyInstance(
                VideoControllerView$OnControllerEventListener.class.getClassLoader(),
                new Class[] { VideoControllerView$OnControllerEventListener.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        events.add(method.getName());
                        return null;
                    }
                }));
        video.mediaControl.start();
        video.onPlayStart();
        return video;
    }

    @Test
    public void aSeekDuringAUserPauseStaysPausedAndASeekWhilePlayingBuffers() {
        FeedAutoVideoFull video = playingVideo();
        FeedAutoVideoFull$MediaPlayerControl control = video.mediaControl;
        assertTrue(control.isPlayingNow());

        control.pause();
        assertFalse(control.isPlayingNow());
        control.seekTo(5000);
        assertEquals(5, video.getPlayState());
        assertTrue(control.userPaused);

        control.start();
        video.onPlayStart();
        control.seekTo(1000);
        assertTrue(control.isBuffering());
        assertFalse(control.userPaused);
        assertEquals(Arrays.asList("onPlay", "onPause", "onPause", "onPlay"), events);
    }

    @Test
    public void theCoverGoesOnceTheVideoPlaysAndThePlayGoesOn() {
        FeedAutoVideoFull video = playingVideo();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertEquals(View.GONE, video.cover.getVisibility());
        assertFalse(video.mediaControl.isCompleted());
    }

    @Test
    public void thePlayersEndMessageMarksTheVideoCompleted() {
        FeedAutoVideoFull video = playingVideo();
        assertFalse(video.mediaControl.isCompleted());

        Message end = Message.obtain();
        end.what = 17;
        video.handleMessage(end);

        assertTrue(video.mediaControl.isCompleted());
    }
}
