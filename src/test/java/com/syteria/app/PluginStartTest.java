package com.syteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.AppRuntime;
import mqq.app.MobileQQ;

import unnamed.FriendFeedFragment;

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
    public void launcherOpensTheFriendFeedWithItsList() throws Exception {
        Activity screen = LauncherScreen.launch();
        assertTrue(screen instanceof QZoneFriendFeedActivity);
        FriendFeedFragment feed = ((QZoneFriendFeedActivity) screen).friendFeedFragment;
        assertNotNull(feed);
        assertTrue(feed.isAdded());
        assertNotNull(feed.getView());
    }

    private static boolean isRunningForeground() throws Exception {
        return (Boolean) Class.forName(RUNTIME).getMethod("isRunningForeground").invoke(null);
    }
}
