package com.syteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupActivity;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.preview.VideoPlayerActivity;
import com.syteria.util.LocalPhotoGuideManager;
import com.tencent.component.media.ImageManagerEnv;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.oskplayer.model.VideoInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.OnQZonePluginInstallListner;
import cooperation.qzone.plugin.PluginRecord;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mqq.app.AppRuntime;
import mqq.app.MobileQQ;

import unnamed.FriendFeedFragment;
import unnamed.LiveVideoABTest;
import unnamed.PreferenceHelper;

/**
 * The host's application start loads the plug-in and hands it its runtime (named by class name, as
 * the host loads it); its launcher entry opens the friend feed.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginStartTest {

    private static final String RUNTIME = "com.syteria.app.QZoneAppInterface";

    @Test
    public void applicationStartInstallsThePluginRuntime() {
        AppRuntime runtime = MobileQQ.sMobileQQ.getRuntime();
        assertNotNull(runtime);
        assertEquals(RUNTIME, runtime.getClass().getName());
    }

    @Test
    public void runtimeFollowsWhetherAScreenIsStarted() throws Exception {
        // QzoneInitTask runs on the main looper after the runtime's onCreate.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(isRunningForeground());

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(isRunningForeground());

        screen.pause().stop();
        assertFalse(isRunningForeground());
    }

    @Test
    public void leavingThePluginLetsTheNextEntryInstallTheVerticalVideoPlugin() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertEquals(0, PreferenceHelper.getInt(LiveVideoABTest.FIRST_ENTER_KEY, 1));

        final List<String> installed = new ArrayList<String>();
        LiveVideoABTest.installVerticalVideoPlugin(new IQZonePluginManager() {
            public PluginRecord queryPlugin(String pluginId) {
                return null;
            }

            public boolean isPluginInstalled(String pluginId) {
                return false;
            }

            public void installPlugin(String pluginId, OnQZonePluginInstallListner listener, int flags) {
                installed.add(pluginId);
            }

            public void cancelInstall(String pluginId) {
            }

            public void preloadPlugin(OnQZonePluginInstallListner listener, int flags) {
            }

            public void installPituSo(OnQZonePluginInstallListner listener, int flags) {
            }

            public void triggerQQDownloadPtuFilter() {
            }
        });
        assertEquals(Arrays.asList("qzone_vertical_video_plugin.apk"), installed);
    }

    @Test
    public void launcherOpensTheFriendFeedWithItsList() throws Exception {
        Activity screen = LauncherScreen.launch();
        assertTrue(screen instanceof QZoneFriendFeedActivity);
        FriendFeedFragment feed = ((QZoneFriendFeedActivity) screen).friendFeedFragment;
        assertNotNull(feed);
        assertTrue(feed.isAdded());
        assertNotNull(feed.getView());
    }

    @Test
    public void startInstallsTheImageEnvironmentThatPausedPhotoPagesRead() {
        shadowOf(Looper.getMainLooper()).idle();
        // Marked as started, the page's scroll starts no local photo scan on the shared pool, which would go on after this test.
        LocalPhotoGuideManager photos = LocalPhotoGuideManager.getInstance();
        LocalPhotoGuideManager.accessSetCheckStarted(photos, true);
        try {
            // The photo group page hands the image environment's default picture to its GIFs on pause.
            Robolectric.buildActivity(QzoneHistoryPhotoGroupActivity.class).setup().pause();
            assertNotNull(ImageManagerEnv.getInstance().getDefaultDrawable());
            // its own check of the kept groups runs on the background thread
            com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
        } finally {
            LocalPhotoGuideManager.accessSetCheckStarted(photos, false);
        }
    }

    @Test
    public void startSetsUpThePlayerForFeedVideos() {
        // The feed video's error handling tells a load timeout from being offline by this check.
        assertTrue(PlayerUtils.isNetworkAvailable());
        // The full-screen player logs through the player's logger on resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra(VideoPlayerActivity.KEY_VIDEO_INFO, new VideoInfo(new String[] {"k0"}, new String[] {"http://video.example/v1.mp4"}, 0, -1));
        assertFalse(Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void backgroundStartWakesTheMusicAppWhenTheConfigAsks() throws Exception {
        // The runtime's own background start runs first, with the call switched off.
        final CountDownLatch started = new CountDownLatch(1);
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
            public void run() {
                started.countDown();
            }
        });
        assertTrue(started.await(10, TimeUnit.SECONDS));
        QzoneConfig config = QzoneConfig.getInstance();
        config.updateOneConfig("QZoneSetting", "CallMusicWNS", "3600");
        config.updateOneConfig("QZoneSetting", "CallMusicWNSCoreAndMem", "1&0");
        try {
            PackageInfo music = new PackageInfo();
            music.packageName = "com.tencent.qqmusic";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(music);
            QZoneAppInterface.runAsyncTask((QZoneAppInterface) MobileQQ.sMobileQQ.getRuntime());
            Intent wake = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals("com.tencent.qqmusicplayerprocess.wns.PullService", wake.getComponent().getClassName());
        } finally {
            config.updateOneConfig("QZoneSetting", "CallMusicWNS", "0");
        }
    }

    private static boolean isRunningForeground() throws Exception {
        return (Boolean) Class.forName(RUNTIME).getMethod("isRunningForeground").invoke(null);
    }
}
