package com.syteria.WidgetAI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The manager starts the widget-AI plug-in's service; once the service binds it is connected and
 * tells the caller, and the proxy looks up the plug-in's bridge class. The plug-in is not in this
 * build, so the forwarded calls answer that nothing is supported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class WidgetAIMgrTest {

    @Test
    public void boundServiceConnectsAndTellsTheCallerWhileTheAbsentBridgeAnswersNo() {
        final int[] events = new int[3];
        WidgetAIMgr$WidgetAIPluginConnectCallBack callBack = new WidgetAIMgr$WidgetAIPluginConnectCallBack() {
            @Override public void onConnected() { events[0]++; }
            @Override public void onDisconnected() { events[1]++; }
            @Override public void onConnectFailed() { events[2]++; }
        };
        WidgetAIMgr mgr = WidgetAIMgr.getInstance();
        mgr.connectPlugin(callBack);
        assertTrue(mgr.isIdle());

        mgr.serviceConnection.onServiceConnected(null, null);
        assertTrue(mgr.isConnected());
        assertEquals(1, events[0]);
        assertFalse(WidgetAIManagerProxy.getInstance().isAvailable());
        assertFalse(WidgetAIManagerProxy.getInstance().isHardwareSupport());

        mgr.serviceConnection.onServiceDisconnected(null);
        assertTrue(mgr.isIdle());
        assertEquals(1, events[1]);
        assertEquals(0, events[2]);
    }
}
