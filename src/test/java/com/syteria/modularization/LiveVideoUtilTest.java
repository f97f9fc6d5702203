package com.syteria.modularization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.OnQZonePluginInstallListner;
import cooperation.qzone.plugin.PluginRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A caller waiting for the live plugin is told once the manager reports the hack plugin installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.tencent.common.app.BaseApplicationImpl.class)
public class LiveVideoUtilTest {

    @Test
    public void waitingCallerIsToldWhenTheHackPluginIsInstalled() {
        final List<Boolean> told = new ArrayList<>();
        final List<String> asked = new ArrayList<>();
        LiveVideoUtil$PluginCompleteCallback callback = new LiveVideoUtil$PluginCompleteCallback() {
            public void onPluginComplete(boolean complete) { told.add(complete); }
        };
        assertFalse(LiveVideoUtil.checkPluginComplete(callback));

        LiveVideoUtil.onPluginManagerReady(new IQZonePluginManager() {
            public PluginRecord queryPlugin(String id) { return null; }
            public boolean isPluginInstalled(String id) { asked.add(id); return true; }
            public void installPlugin(String id, OnQZonePluginInstallListner l, int flags) { }
            public void cancelInstall(String id) { }
            public void preloadPlugin(OnQZonePluginInstallListner l, int flags) { }
            public void installPituSo(OnQZonePluginInstallListner l, int flags) { }
            public void triggerQQDownloadPtuFilter() { }
        });

        assertEquals("qzone_live_video_plugin_hack.apk", asked.get(0));
        assertEquals(1, told.size());
        assertTrue(told.get(0));
        assertTrue(LiveVideoUtil.checkPluginComplete(callback));
    }
}
