/*
 * Reports a plugin download's outcome with its saved path, and passes on a selected plugin's info.
 */
package unnamed;

import com.syteria.debug.QzoneReplacePluginService$QZonePluginInfo;

public interface PluginDownloadCallback {
    void onDownloadResult(boolean succeeded, String path);
    void onPluginSelected(QzoneReplacePluginService$QZonePluginInfo pluginInfo);
}
