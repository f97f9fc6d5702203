package com.syteria.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;
import com.syteria.proxy.feedcomponent.ui.VideoPlayerResources;
import com.tencent.oskplayer.model.VideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.VideoControllerPlayer;
import unnamed.VideoLogger;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class VideoPlayerActivityTest {

    @Test
    public void feedVideoGetsAPlayerViewThatPauseReleases() {
        // What QzoneVerticalVideoInterface.initRuntime does for the player before any video page
        // opens (that class is not in the build yet).
        PlayerConfig.init(RuntimeEnvironment.getApplication());
        PlayerConfig.getInstance().setLogger(new VideoLogger());
        String url = "http://video.example/v1.mp4";
        com.syteria.proxy.feedcomponent.model.VideoInfo video = new com.syteria.proxy.feedcomponent.model.VideoInfo();
        video.videoId = "v1";
        video.videoUrl = new VideoUrl();
        video.videoUrl.url = url;
        BusinessFeedData feed = new BusinessFeedData();
        feed.setVideoInfo(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra(VideoPlayerActivity.KEY_VIDEO_INFO, new VideoInfo(new String[] {"k0", "k1"}, new String[] {url, url}, 0, -1));
        ParcelableWrapper.putDataToIntent(intent, "key_businessfeeddata", feed);

        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).create().start().resume();
        VideoPlayerActivity page = controller.get();

        QZoneVideoView view = VideoPlayerActivity.getVideoView(page);
        assertNotNull(view);
        assertSame(page.findViewById(2131432042), view.getParent());
        // The second url is not cached yet, so the page waits with the traffic tip up.
        assertEquals(View.VISIBLE, VideoPlayerActivity.getTrafficTipView(page).getVisibility());

        controller.pause();
        assertNull(VideoPlayerActivity.getVideoView(page));
    }

    /** Left while the traffic tip waits (nothing prepared), the page hands the music volume back as it was. */
    @Test
    public void leavingBeforeThePlayerPreparedKeepsTheMusicVolume() {
        PlayerConfig.init(RuntimeEnvironment.getApplication());
        PlayerConfig.getInstance().setLogger(new VideoLogger());
        android.media.AudioManager audio = (android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 7, 0);
        String url = "http://video.example/v3.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra(VideoPlayerActivity.KEY_VIDEO_INFO, new VideoInfo(new String[] {"k0"}, new String[] {url}, 0, -1));
        ParcelableWrapper.putDataToIntent(intent, "key_businessfeeddata", new BusinessFeedData());

        Robolectric.buildActivity(VideoPlayerActivity.class, intent).create().start().resume().pause();

        assertEquals(7, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
    }

    @Test
    public void controllerTimesRoundSecondsIntoMinutes() {
        PlayerConfig.init(RuntimeEnvironment.getApplication());
        QZoneVideoView view = new QZoneVideoView(RuntimeEnvironment.getApplication(), new VideoPlayerResources(), PlayerConfig.getInstance());
        VideoControllerPlayer control = QZoneVideoView.getPlayerControl(view);
        assertEquals("0:05", control.formatTime(5400));
        assertEquals("2:00", control.formatTime(119600));
        assertEquals("2:06", control.formatTime(125700));
        // Nothing is loaded, so the controller sees neither a player nor a position.
        assertEquals(0, view.getCurrentPosition());
        assertEquals(true, control.isReleased());
    }

    private static SurfaceView surfaceOf(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = surfaceOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** On wifi the page plays the url it was given once its surface is there (a plain url: no report task id). */
    @Test
    public void onWifiTheGivenUrlPlaysWhenTheSurfaceIsReady() {
        ActivityController<VideoPlayerActivity> controller = openWithSurface(ConnectivityManager.TYPE_WIFI, "v2", 1);
        QZoneVideoView view = VideoPlayerActivity.getVideoView(controller.get());
        assertTrue(view.isPlaying());
        // closed, so its network listener does not outlive this test
        controller.pause().stop().destroy();
    }

    /**
     * Opens the page on the given network for the feed video with the given id, whose url is
     * given count times, and hands the page's player its surface.
     */
    private static ActivityController<VideoPlayerActivity> openWithSurface(int networkType, String videoId, int count) {
        PlayerConfig.init(RuntimeEnvironment.getApplication());
        PlayerConfig.getInstance().setLogger(new VideoLogger());
        String url = "http://video.example/" + videoId + ".mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                networkType, 0, true, NetworkInfo.State.CONNECTED));
        com.syteria.proxy.feedcomponent.model.VideoInfo video = new com.syteria.proxy.feedcomponent.model.VideoInfo();
        video.videoId = videoId;
        video.videoUrl = new VideoUrl();
        video.videoUrl.url = url;
        BusinessFeedData feed = new BusinessFeedData();
        feed.setVideoInfo(video);
        String[] keys = new String[count];
        String[] urls = new String[count];
        for (int i = 0; i < count; i++) {
            keys[i] = "k" + i;
            urls[i] = url;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra(VideoPlayerActivity.KEY_VIDEO_INFO, new VideoInfo(keys, urls, 0, -1));
        ParcelableWrapper.putDataToIntent(intent, "key_businessfeeddata", feed);
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).create().start().resume();
        SurfaceView surface = surfaceOf(VideoPlayerActivity.getVideoView(controller.get()));
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * On mobile data the traffic tip's tap plays the video again from its start: the player
     * opens it anew and asks the traffic question once more before it goes on.
     */
    @Test
    public void trafficTipTapPlaysTheVideoAgain() {
        ActivityController<VideoPlayerActivity> controller = openWithSurface(ConnectivityManager.TYPE_MOBILE, "v4", 2);
        VideoPlayerActivity page = controller.get();
        QZoneVideoView view = VideoPlayerActivity.getVideoView(page);
        // the traffic question is turned down, and the video stays paused
        Dialog asked = ShadowDialog.getLatestDialog();
        ((Button) ReflectionHelpers.getField(asked, "mNegative")).performClick();

        VideoPlayerActivity.getTrafficTipView(page).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(asked, again);
        assertTrue(again.isShowing());
        ((Button) ReflectionHelpers.getField(again, "mPositive")).performClick();
        assertTrue(view.isPlaying());
        controller.pause().stop().destroy();
    }
}
