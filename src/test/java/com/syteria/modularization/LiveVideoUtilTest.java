package com.syteria.modularization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.OnQZonePluginInstallListner;
import cooperation.qzone.plugin.PluginRecord;

import com.jalnovik.app.internal.ILiveVideoPreLoadApi$Stub;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLive;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PreLoadManager;
import unnamed.PreloadFeedListTask;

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

    /** A live feed in the idle feed list reaches the bound live plug-in's preload service: user online, then room IP. */
    @Test
    public void liveFeedIsPreloadedThroughTheBoundPreloadService() {
        final List<String> calls = new ArrayList<>();
        ILiveVideoPreLoadApi$Stub api = new ILiveVideoPreLoadApi$Stub() {
            public IBinder asBinder() { return this; }
            public void preloadVideo(String room, String uin, String type, int a, int b) { calls.add("online " + room + " " + type + " " + a + " " + b); }
            public void cancelPreload(int room) { calls.add("ip " + room); }
            public void startPreload(int room, String type) { calls.add("enter " + room); }
        };
        PreLoadManager.getInstance().getServiceConnection().onServiceConnected(null, api);
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellLive = new CellLive();
        feed.cellLive.roomid = "1234";
        feed.cellLive.roomstat = 1;
        feed.getFeedCommInfo().feedsType = 4;
        LiveVideoUtil.hackPluginInstalled = true;
        try {
            new PreloadFeedListTask(Arrays.asList(feed)).run();
        } finally {
            LiveVideoUtil.hackPluginInstalled = false;
        }
        assertEquals(Arrays.asList("online 1234 4 1 0", "ip 1234"), calls);
    }
}
