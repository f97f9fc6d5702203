package unnamed;

import com.syteria.modularization.LiveVideoUtil;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.QZonePluginMangerHelper;

/**
 * Hands the plug-in manager, once the host gives it, to LiveVideoUtil.
 */
public final class QzonePluginInstallCallback implements QZonePluginMangerHelper.OnQzonePluginClientReadyListner {

    @Override
    public void onQzonePluginClientReady(IQZonePluginManager pluginManager) {
        LiveVideoUtil.onPluginManagerReady(pluginManager);
    }
}
