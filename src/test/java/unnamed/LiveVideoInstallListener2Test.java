package unnamed;

import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.OnQZonePluginInstallListner;
import cooperation.qzone.plugin.PluginRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * When the host's plug-in client is ready, the live-video plug-ins that are downloaded but not
 * installed (state 2) are installed; the install listener marks each one installed when it
 * finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoInstallListener2Test {

    @Test
    public void finishedInstallsMarkBothPluginsInstalled() {
        LiveVideoUtil.mIsHackPluginInstalled = false;
        LiveVideoUtil.mIsVerticalVideoPluginInstalled = false;
        new HackPluginReadyListener().onQzonePluginClientReady(new IQZonePluginManager() {
            public PluginRecord queryPlugin(String pluginId) {
                PluginRecord record = new PluginRecord();
                record.id = pluginId;
                record.state = 2;
                return record;
            }

            public boolean isPluginInstalled(String pluginId) {
                return false;
            }

            public void installPlugin(String pluginId, OnQZonePluginInstallListner listener, int flags) throws RemoteException {
                listener.onInstallBegin(pluginId);
                listener.onInstallFinish(pluginId);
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
        assertTrue(LiveVideoUtil.mIsHackPluginInstalled);
        assertTrue(LiveVideoUtil.mIsVerticalVideoPluginInstalled);
    }
}
