package com.tencent.mobileqq.qzoneplayer.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * A tap on a playing full-screen video brings its controller bar up again after the bar has hidden
 * itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedAutoVideoFullControllerReshowTest {

    @After
    public void tearDown() {
        BaseVideoManager.getFeedVideoManager().stop();
    }

    @Test
    public void aTapAfterTheAutoHideShowsTheControllerAgain() {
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
        video.mediaControl.start();
        video.onPlayStart();

        video.performClick();
        assertEquals(View.VISIBLE, video.controllerView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FeedAutoVideoControllerView.defaultTimeout + 100));
        assertEquals(View.GONE, video.controllerView.getVisibility());

        video.performClick();
        assertEquals(View.VISIBLE, video.controllerView.getVisibility());
    }
}
