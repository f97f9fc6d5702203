/*
 * Reads the installed version of the vertical video plugin once the plugin manager client is
 * ready, and stores it in QzoneVerticalVideoInterface.pluginVersion. A null manager makes it
 * request the client again with itself as listener, so the callback repeats until a manager
 * arrives. A plugin with no record leaves the version as it was.
 */
package unnamed;

import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoInterface;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.PluginRecord;
import cooperation.qzone.plugin.QZonePluginMangerHelper;

public final class PluginReadyListener implements QZonePluginMangerHelper.OnQzonePluginClientReadyListner {
    public PluginReadyListener() {
    }

    public void onQzonePluginClientReady(IQZonePluginManager iQZonePluginManager) {
        if (iQZonePluginManager == null) {
            QZonePluginMangerHelper.getQzonePluginClient(QzoneVerticalVideoInterface.getContext(), this);
            return;
        }
        PluginRecord queryPlugin = iQZonePluginManager.queryPlugin("qzone_vertical_video_plugin.apk");
        if (queryPlugin != null) {
            QzoneVerticalVideoInterface.pluginVersion = queryPlugin.ver;
        }
    }
}
