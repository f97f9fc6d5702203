package com.syteria.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.LocationDebugFragment;
import unnamed.OperEntranceManager;

import QZONE_OPERATION_ENTRANCE.OperEntranceInfo;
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

    /** A chosen weather preset stays in force for the day it is given, not for 86 seconds. */
    @Test
    public void aChosenWeatherPresetLastsADay() {
        QZonePluginListActivity activity = openFromDebugTools();
        ViewGroup root = (ViewGroup) activity.getFragmentManager().findFragmentById(2131432751).getView();
        RadioGroup presets = (RadioGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        ((RadioButton) presets.getChildAt(0)).setChecked(true);

        assertEquals(0, OperEntranceManager.getInstance().getItemStyle(39));
        OperEntranceInfo info = ReflectionHelpers.getField(OperEntranceManager.getInstance(), "entranceInfo");
        long left = info.resTable.get(39).expireTime - System.currentTimeMillis();
        assertTrue(left > Duration.ofHours(23).toMillis() && left <= Duration.ofDays(1).toMillis());
    }

    @Test
    public void aChosenPluginIsDownloadedAndAFailureLeavesTheScreenOpen() {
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
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
