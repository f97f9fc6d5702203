package unnamed;

import com.syteria.modularization.LiveVideoUtil;

import cooperation.qzone.plugin.OnQZonePluginInstallListner;

/**
 * How the install of a downloaded live-video plug-in goes; a finished hack plug-in is marked
 * installed and preloaded.
 */
public final class PluginRecordInstallCallback extends OnQZonePluginInstallListner.Stub {

    @Override
    public void onInstallBegin(String pluginId) {
    }

    @Override
    public void onInstallDownloadProgress(String pluginId, float progress, long total) {
    }

    @Override
    public void onInstallError(String pluginId, int errorCode) {
    }

    @Override
    public void onInstallFinish(String pluginId) {
        if ("qzone_live_video_plugin_hack.apk".equals(pluginId)) {
            LiveVideoUtil.hackPluginInstalled = true;
            LiveVideoUtil.onFeedListIdle();
        }
    }
}
