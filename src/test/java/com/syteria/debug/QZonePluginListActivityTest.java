package com.syteria.debug;

import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;

import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import unnamed.LocationDebugFragment;
import unnamed.PluginDownloadFragment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePluginListActivityTest {

    static QZonePluginListActivity openFromDebugTools() {
        DebugToolActivity tools = Robolectric.buildActivity(DebugToolActivity.class).setup().get();
        // Item 1004 is the weather preset entry.
        DebugToolActivityTest.row(tools, 1004).performClick();
        Intent intent = shadowOf(tools).getNextStartedActivity();
        return Robolectric.buildActivity(QZonePluginListActivity.class, intent).setup().get();
    }

    @Test
    public void debugToolsOpenTheLocationPresets() {
        QZonePluginListActivity activity = openFromDebugTools();
        Fragment shown = activity.getFragmentManager().findFragmentById(2131432751);
        assertTrue(shown instanceof LocationDebugFragment);
    }

    @Test
    public void aChosenPluginIsDownloadedAndAFailureStillEndsTheProcess() {
        QZonePluginListActivity activity = openFromDebugTools();
        QzoneReplacePluginService$QZonePluginInfo info = new QzoneReplacePluginService$QZonePluginInfo();
        info.url = "https://example.com/qzone_plugin.apk";
        info.locale = "lc";
        info.featureName = "feature";
        info.owner = "owner";
        info.arranges = new ArrayList<QzoneReplacePluginService$Arrange>();
        activity.onPluginSelected(info);
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(activity.getFragmentManager().findFragmentById(2131432751) instanceof PluginDownloadFragment);

        // The stand-in downloader reports failure on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
