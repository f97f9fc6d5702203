package unnamed;

import com.syteria.modularization.LiveVideoUtil;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.PluginRecord;
import cooperation.qzone.plugin.QZonePluginMangerHelper;

/**
 * Looks the hack live-video plug-in up once the plug-in manager is there: an installed one (state
 * 4) is marked and preloaded, a downloaded one (state 2) is installed, and anything else goes
 * through the manager-ready path, which sets the plug-in up.
 */
public final class HackPluginInstallCallback implements QZonePluginMangerHelper.OnQzonePluginClientReadyListner {

    @Override
    public void onQzonePluginClientReady(IQZonePluginManager pluginManager) {
        PluginRecord record = pluginManager.queryPlugin("qzone_live_video_plugin_hack.apk");
        if (record != null && record.state == 4) {
            LiveVideoUtil.hackPluginInstalled = true;
            LiveVideoUtil.onFeedListIdle();
        } else if (record != null && record.state == 2) {
            LiveVideoUtil.onPluginRecordReady(pluginManager, record);
        } else {
            LiveVideoUtil.onPluginManagerReady(pluginManager);
        }
    }
}
