package com.tencent.mobileqq.qzoneplayer.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.os.Looper;

import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BaseVideoManagerTest {

    private static BaseVideo videoWithInfo(String id) {
        BaseVideo video = new BaseVideo(RuntimeEnvironment.getApplication());
        VideoPlayInfo info = new VideoPlayInfo();
        info.videoId = id;
        video.setVideoPlayInfo(info);
        return video;
    }

    @After
    public void tearDown() {
        BaseVideoManager.getFeedVideoManager().stop();
        BaseVideoManager.getFeedVideoManager().setPlayEnabled(true);
    }

    @Test
    public void startingAnotherVideoReleasesTheOneThatPlays() {
        BaseVideoManager manager = BaseVideoManager.getFeedVideoManager();
        BaseVideo first = videoWithInfo("a");
        BaseVideo second = videoWithInfo("b");

        manager.startVideo(first);
        first.onPlayStart();
        manager.startVideo(second);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(second.isCurrentPlaying());
        assertFalse(first.isCurrentPlaying());
        assertEquals(0, first.getPlayState());
        assertEquals(View.VISIBLE, first.cover.getVisibility());
    }

    @Test
    public void playOffStopsThePlayingVideoAndStartsNone() {
        BaseVideoManager manager = BaseVideoManager.getFeedVideoManager();
        BaseVideo video = videoWithInfo("a");
        manager.startVideo(video);

        manager.setPlayEnabled(false);
        manager.startVideo(video);

        assertFalse(video.isCurrentPlaying());
    }

    @Test
    public void aViewWithoutVideoDoesNotStart() {
        BaseVideo video = new BaseVideo(RuntimeEnvironment.getApplication());

        BaseVideoManager.getFeedVideoManager().startVideo(video);

        assertFalse(video.isCurrentPlaying());
    }

    @Test
    public void idleListPlaysItsFirstAutoPlayVideo() {
        BaseVideo manual = videoWithInfo("a");
        BaseVideo auto = videoWithInfo("b");
        auto.getVideoPlayInfo().isAutoPlay = true;

        BaseVideoManager.getFeedVideoManager().onListIdleSingleVideo(java.util.Arrays.asList(manual, auto));

        assertFalse(manual.isCurrentPlaying());
        assertTrue(auto.isCurrentPlaying());
    }

    @Test
    public void controllerTimesAreMinutesAndSecondsUntilAnHour() {
        FeedAutoVideoFull$MediaPlayerControl control = new FeedAutoVideoFull$MediaPlayerControl(null);

        assertEquals("01:01", control.formatTime(61000));
        assertEquals("1:01:01", control.formatTime(3661000));
    }

    @Test
    public void switchingStreamPlaysThatStreamUntilAnotherVideoStarts() {
        BaseVideoManager manager = BaseVideoManager.getFeedVideoManager();
        BaseVideo video = videoWithInfo("a");
        HashMap<Integer, SegmentVideoInfo$StreamInfo> streams = new HashMap<Integer, SegmentVideoInfo$StreamInfo>();
        streams.put(0, new SegmentVideoInfo$StreamInfo("stream-0", 10));
        streams.put(3, new SegmentVideoInfo$StreamInfo("stream-3", 10));
        video.getVideoPlayInfo().segmentVideoInfo = new SegmentVideoInfo();
        video.getVideoPlayInfo().segmentVideoInfo.setStreams(streams);

        manager.startVideo(video);
        manager.switchVideoStream(video, 2);
        assertEquals("stream-0", manager.getVideoPath());
        manager.switchVideoStream(video, 3);
        assertEquals("stream-3", manager.getVideoPath());

        BaseVideo other = videoWithInfo("b");
        other.getVideoPlayInfo().segmentVideoInfo = video.getVideoPlayInfo().segmentVideoInfo;
        manager.startVideo(other);
        assertEquals("stream-0", manager.getVideoPath());
    }
}
