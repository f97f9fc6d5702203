package com.syteria.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.syteria.R;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneAdvertiseVideoFloatActivityTest {

    /** A portrait ad video hides the side panel; a jump url shows the jump button. */
    @Test
    public void portraitVideoWithJumpUrl() {
        VideoInfo video = new VideoInfo();
        video.videoId = "ad1";
        video.videoUrl = new VideoUrl("https://v.example/ad.mp4");
        video.coverUrl = new PictureUrl("https://p.example/ad.jpg", 720, 1280);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneAdvertiseVideoFloatActivity.class);
        ParcelableWrapper.putDataToIntent(intent, "key_businessfeeddata", new BusinessFeedData());
        ParcelableWrapper.putDataToIntent(intent, QZoneAdvertiseVideoFloatActivity.KEY_VIDEO_INFO, video);
        intent.putExtra(QZoneAdvertiseVideoFloatActivity.KEY_IS_JUMP_URL, "https://ad.example/landing");
        QZoneAdvertiseVideoFloatActivity page = Robolectric.buildActivity(QZoneAdvertiseVideoFloatActivity.class, intent).setup().get();

        assertEquals(View.GONE, QZoneAdvertiseVideoFloatActivity.getPanelLayout(page).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.qz_video_jump_button).getVisibility());
    }

    /** Leaving the page while the ad plays keeps its place: the page opened again on it plays on from there. */
    @Test
    public void reopenedVideoPlaysOnFromWhereItWasLeft() {
        ActivityController<QZoneAdvertiseVideoFloatActivity> first = open("ad-resume");
        VideoView player = QZoneAdvertiseVideoFloatActivity.getVideoView(first.get());
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        // the player's clock: 12 s played
        player.seekTo(12000);
        first.pause().stop().destroy();

        VideoView again = QZoneAdvertiseVideoFloatActivity.getVideoView(open("ad-resume").get());
        shadowOf(again).getOnPreparedListener().onPrepared(null);
        assertTrue(again.isPlaying());
        assertEquals(12000, again.getCurrentPosition());
    }

    /** Left while the sound fades in, the page leaves the music volume where it found it. */
    @Test
    public void leavingDuringTheFadeInKeepsTheMusicVolume() {
        android.media.AudioManager audio = (android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 3, 0);
        ActivityController<QZoneAdvertiseVideoFloatActivity> page = open("ad-fade");
        shadowOf(QZoneAdvertiseVideoFloatActivity.getVideoView(page.get())).getOnPreparedListener().onPrepared(null);
        page.pause();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertEquals(3, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
    }

    private static ActivityController<QZoneAdvertiseVideoFloatActivity> open(String videoId) {
        VideoInfo video = new VideoInfo();
        video.videoId = videoId;
        video.videoUrl = new VideoUrl("https://v.example/" + videoId + ".mp4");
        video.coverUrl = new PictureUrl("https://p.example/ad.jpg", 1280, 720);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneAdvertiseVideoFloatActivity.class);
        ParcelableWrapper.putDataToIntent(intent, "key_businessfeeddata", new BusinessFeedData());
        ParcelableWrapper.putDataToIntent(intent, QZoneAdvertiseVideoFloatActivity.KEY_VIDEO_INFO, video);
        return Robolectric.buildActivity(QZoneAdvertiseVideoFloatActivity.class, intent).setup();
    }
}
